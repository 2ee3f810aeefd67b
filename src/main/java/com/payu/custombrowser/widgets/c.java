package com.payu.custombrowser.widgets;

import android.util.Log;

// Logger of the custom browser (also passed around as its config object).
public final class c {
    public static final c c_2 = new c();

    public void v(String msg) {
        Log.v("PAYU", msg);
    }
}
