/*
 * Holds the context and an i service built from that same context at construction.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class d {
    public final Context c;
    public final i a_2;

    public d(Context context) {
        this.c = context;
        this.a_2 = new i(context);
    }
}
