/*
 * Checked exception that carries only a message and no other state.
 */
package com.google.android.gms.common;

public final class i extends Exception {
    public i(String message) {
        super(message);
    }
}
