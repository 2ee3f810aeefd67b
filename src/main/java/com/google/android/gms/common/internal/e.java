package com.google.android.gms.common.internal;

public abstract class e {
    protected Object r;

    // The proxy of the connected remote service.
    public Object q() {
        if (r == null) {
            throw new IllegalStateException("Not connected.");
        }
        return r;
    }
}
