/*
 * Single-method interface that returns a local.e holder for a context.
 */
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

public interface f {
    com.google.firebase.installations.local.e b(Context context);
}
