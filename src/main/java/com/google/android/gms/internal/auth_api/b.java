/*
 * Holds one string, k, set once at construction.
 */
package com.google.android.gms.internal.auth_api;

public final class b {
    public final String k;

    public b(String k) {
        this.k = k;
    }
}
