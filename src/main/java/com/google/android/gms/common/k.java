/*
 * Holds a p listener as a plain Object in b_2, set once at construction.
 */
package com.google.android.gms.common;

public final class k {
    public final Object b_2;

    public k(com.google.android.gms.common.api.internal.p listener) {
        this.b_2 = listener;
    }
}
