/*
 * Checked exception that carries only a message and no other state.
 */
package com.google.android.gms.common;

public final class h extends Exception {
    public h(String message) {
        super(message);
    }
}
