package com.payu.custombrowser;

import android.webkit.ValueCallback;

// Kind 1 keeps the GPU renderer string reported by the WebView probe.
public final class v implements ValueCallback<String> {
    public static String a;
    private final int kind;

    public v(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(String value) {
        if (kind == 1) {
            a = value;
        }
    }
}
