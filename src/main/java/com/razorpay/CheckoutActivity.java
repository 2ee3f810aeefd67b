package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import androidx.appcompat.app.A;
import androidx.camera.core.impl.utils.futures.j;

// Razorpay's checkout screen: one WebView (page 1) with the checkout; b keeps the GPU vendor string, smsReceiver
// hands SMS Retriever broadcasts to the presenter c.
public class CheckoutActivity extends Activity {
    public WebView a;
    public String b;
    public U c;
    private A smsReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a = new WebView(this);
        a.getSettings().setJavaScriptEnabled(true);
        setContentView(a);
        c = new U(this);
        // Auto-read OTP: SMS Retriever broadcasts reach the presenter while the screen lives.
        smsReceiver = new A(c, 6);
        IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsReceiver, filter);
        }
        a.post(new j(21, a, this));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(smsReceiver);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        c.r(requestCode, resultCode, data);
    }

    // Runs a "javascript:" URL in the given page (1 = the checkout page).
    public void f(int page, String script) {
        if (page == 1 && a != null) a.loadUrl(script);
    }
}
