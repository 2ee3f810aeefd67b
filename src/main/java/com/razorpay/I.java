package com.razorpay;

import android.webkit.ValueCallback;

// Keeps the WebGL vendor string (or 'unknown') reported by the checkout page's GPU probe.
public final class I implements ValueCallback<String> {
    private final CheckoutActivity activity;

    public I(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String value) {
        activity.b = value;
    }
}
