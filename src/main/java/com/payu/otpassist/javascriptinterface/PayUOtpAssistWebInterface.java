package com.payu.otpassist.javascriptinterface;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import org.json.JSONObject;

// Page-side bridge of OTP Assist: the page reports the payment result here.
public final class PayUOtpAssistWebInterface {
    public Activity f;
    public String d;
    private String payuResponse;

    public PayUOtpAssistWebInterface(Activity activity) {
        this.f = activity;
    }

    @JavascriptInterface
    public void onPaymentResult(String merchantResponse, String payuResponse) {
        d = merchantResponse;
        this.payuResponse = payuResponse;
        if (f != null) {
            f.runOnUiThread(new SwitchTask(this, 0));
        }
    }

    // The PayU response's "status" field decides the outcome.
    public boolean isSuccessTransaction() {
        try {
            return "success".equalsIgnoreCase(new JSONObject(payuResponse).optString("status"));
        } catch (Exception e) {
            return false;
        }
    }

    public String getPayuReponse() {
        return payuResponse;
    }
}
