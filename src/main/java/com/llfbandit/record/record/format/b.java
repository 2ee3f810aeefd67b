package com.llfbandit.record.record.format;

/* Encoder a and MediaFormat b chosen for a recording. */
public final class b {
    public final Object a;
    public final Object b;

    public b(Object encoder, Object format) {
        this.a = encoder;
        this.b = format;
    }
}
