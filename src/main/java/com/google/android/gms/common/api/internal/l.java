package com.google.android.gms.common.api.internal;

import android.view.View;

public final class l {
    public final Object a;
    public boolean b;
    public int c;
    private final View d;

    public l(Object bottomSheetBehavior, View sheet) {
        this.a = bottomSheetBehavior;
        this.d = sheet;
    }

    // Runs the settle step (SwitchTask opcode 15) on the next animation frame, once at a time.
    public void c(int state) {
        this.c = state;
        if (!b) {
            b = true;
            d.postOnAnimation(new com.payu.otpassist.javascriptinterface.SwitchTask(this, 15));
        }
    }
}
