package com.payu.custombrowser;

import android.app.Activity;
import android.webkit.WebView;

// Custom-browser host: its activity and WebView.
public final class K {
    public Activity t;
    public WebView I;
}
