/*
 * Holds a context and an int version fixed at construction, plus b_2, a mutable Object slot that
 * starts null.
 */
package com.google.firebase.installations.local;

import android.content.Context;

public class e {
    public final Context a;
    public final int c;
    public Object b_2;

    public e(Context context, int version) {
        this.a = context;
        this.c = version;
    }
}
