package com.google.android.gms.common.api.internal;

import android.view.View;

public final class l {
    public final Object a;
    public boolean b;
    public int c;
    private final View sheet;

    public l(Object bottomSheetBehavior, View sheet) {
        this.a = bottomSheetBehavior;
        this.sheet = sheet;
    }

    // Runs the settle step (SwitchTask opcode 15) on the next animation frame, once at a time.
    public void c(int state) {
        this.c = state;
        if (!b) {
            b = true;
            sheet.postOnAnimation(new com.payu.otpassist.javascriptinterface.SwitchTask(this, 15));
        }
    }
}
