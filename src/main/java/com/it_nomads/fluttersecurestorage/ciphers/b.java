/*
 * Single-method interface that returns an f, given a context and a local.e holder.
 */
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

public interface b {
    androidx.work.impl.model.f a(Context context, com.google.firebase.installations.local.e keyCipher);
}
