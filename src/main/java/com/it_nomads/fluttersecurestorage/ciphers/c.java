/*
 * Concrete local.e that keeps the context and version and adds nothing to its superclass.
 */
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

public final class c extends com.google.firebase.installations.local.e {
    public c(Context context, int version) {
        super(context, version);
    }
}
