package com.razorpay;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import androidx.camera.core.impl.utils.futures.j;

// Razorpay's checkout screen: one WebView (page 1) with the checkout; b keeps the GPU vendor string.
public class CheckoutActivity extends Activity {
    public WebView a;
    public String b;
    public U c;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a = new WebView(this);
        a.getSettings().setJavaScriptEnabled(true);
        setContentView(a);
        c = new U(this);
        a.post(new j(21, a, this));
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
