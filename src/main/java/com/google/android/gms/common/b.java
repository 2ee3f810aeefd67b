/*
 * Immutable result holding status code b, printed as ConnectionResult{statusCode=...}; p.o stores
 * one when a connection fails.
 */
package com.google.android.gms.common;

public final class b {
    public final int b;

    public b(int statusCode) {
        this.b = statusCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + b + "}";
    }
}
