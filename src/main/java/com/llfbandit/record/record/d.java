package com.llfbandit.record.record;

/* Recording configuration: output file a, sample rate b, channel count c. */
public final class d {
    public final String a;
    public final int b;
    public final int c;

    public d(String a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
