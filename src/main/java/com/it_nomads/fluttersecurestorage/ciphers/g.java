/*
 * Passes a context and a key cipher unchanged to its superclass constructor and adds nothing of
 * its own.
 */
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

public final class g extends androidx.work.impl.model.f {
    public g(Context context, com.google.firebase.installations.local.e keyCipher) {
        super(context, keyCipher);
    }
}
