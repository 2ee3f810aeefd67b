package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.b;

public class p {
    public final com.google.android.gms.common.api.c g;
    public b h;

    public p(com.google.android.gms.common.api.c client) {
        this.g = client;
    }

    // Keeps the failed result; the client stays disconnected until a new attempt.
    public void o(b result, Exception e) {
        this.h = result;
    }
}
