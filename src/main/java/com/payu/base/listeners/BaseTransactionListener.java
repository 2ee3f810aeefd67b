/*
 * Receives the outcome of a transaction step: the next fragment or payment model on success, or an
 * error, as the API layer's updatePaymentState reports it.
 */
package com.payu.base.listeners;

import androidx.fragment.app.G;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PaymentModel;

public interface BaseTransactionListener {
    void loadNextState(G fragment);

    void loadNextState(PaymentModel paymentModel);

    void onError(ErrorResponse errorResponse);
}
