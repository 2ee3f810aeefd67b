package com.payu.gpay.intent;

import android.app.Activity;

// GPay flow handler: b() closes its activity.
public final class c {
    public Activity a_2;

    public void b() {
        a_2.finish();
    }
}
