/*
 * Callback for a quick-pay call: an untyped response on success, otherwise an ErrorResponse.
 */
package com.payu.base.listeners;

import com.payu.base.models.ErrorResponse;

public interface OnGVQuickPayListener {
    void onSuccess(Object response);

    void onError(ErrorResponse errorResponse);
}
