/*
 * Callback handed an Intent together with the request code it belongs to.
 */
package com.payu.otpparser;

import android.content.Intent;

public interface FragCallback {
    void onFragCallback(Intent intent, int requestCode);
}
