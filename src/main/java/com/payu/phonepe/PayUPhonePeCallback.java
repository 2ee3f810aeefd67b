/*
 * Callback with success and failure methods, each given merchant and PayU responses.
 */
package com.payu.phonepe;

public interface PayUPhonePeCallback {
    void onPaymentOptionSuccess(String merchantResponse, String payuResponse);

    void onPaymentOptionFailure(String merchantResponse, String payuResponse);
}
