package com.tekartik.sqflite.operation;

public final class d {
    public final Runnable a;

    public d(Runnable a) {
        this.a = a;
    }
}
