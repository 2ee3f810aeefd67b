package com.payu.phonepe.javascript;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import com.payu.otpassist.javascriptinterface.SwitchTask;

// PhonePe page bridge: the page reports the result, the merchant callback gets it on the UI thread.
public final class a {
    public final Activity a;
    public boolean e;
    public String c;
    public String f;

    public a(Activity activity) {
        this.a = activity;
    }

    @JavascriptInterface
    public void onPaymentResult(String status, String merchantResponse, String payuResponse) {
        e = "success".equalsIgnoreCase(status);
        c = merchantResponse;
        f = payuResponse;
        a.runOnUiThread(new SwitchTask(this, 20));
    }
}
