package com.google.android.material.textfield;

import android.view.View;

/* Password-toggle end icon with its watcher e. */
public class r {
    public final i e;

    public r(View icon) {
        e = new i(icon);
    }
}
