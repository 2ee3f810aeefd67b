/*
 * Callback with separate success and failure methods, each receiving merchant and PayU response
 * strings.
 */
package com.payu.otpassist.listeners;

public interface PayUOtpAssistCallback {
    void onPaymentSuccess(String merchantResponse, String payuResponse);

    void onPaymentFailure(String merchantResponse, String payuResponse);
}
