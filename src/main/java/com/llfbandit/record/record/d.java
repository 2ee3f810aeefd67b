package com.llfbandit.record.record;

/* Recording configuration: output file a, sample rate b, channel count c. */
public final class d {
    public final String a;
    public final int b;
    public final int c;

    public d(String outputPath, int sampleRate, int channelCount) {
        this.a = outputPath;
        this.b = sampleRate;
        this.c = channelCount;
    }
}
