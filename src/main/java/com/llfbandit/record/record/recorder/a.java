package com.llfbandit.record.record.recorder;

public final class a {
    public final b a;

    public a(b a) {
        this.a = a;
    }

    public void j(Exception t) {
        a.E(t);
    }
}
