package com.payu.socketverification.socket;

import android.app.Activity;

// Socket verification of a payment shown in activity g; a() ends it by closing the screen.
public final class f {
    public final Activity g;

    public f(Activity activity) {
        this.g = activity;
    }

    public void a() {
        g.finish();
    }
}
