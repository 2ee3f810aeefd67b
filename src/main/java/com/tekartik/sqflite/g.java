package com.tekartik.sqflite;

/* A worker: f = its current operation, e runs once one is set. */
public final class g {
    public final Runnable e;
    public f f;

    public g(Runnable e) {
        this.e = e;
    }
}
