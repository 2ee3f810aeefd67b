package com.tekartik.sqflite;

/* A queued operation b on the database held in a.b_2. */
public final class f {
    public final com.google.firebase.platforminfo.d a;
    public final Runnable b;

    public f(com.google.firebase.platforminfo.d holder, Runnable operation) {
        this.a = holder;
        this.b = operation;
    }

    public Object a() {
        return a == null ? null : a.b_2;
    }
}
