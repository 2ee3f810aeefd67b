/*
 * Reads microphone samples into one reused buffer and hands each read back as a new array holding
 * only the filled bytes.
 */
package com.llfbandit.record.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import java.util.Arrays;

/* 16-bit PCM capture from the microphone at the format's rate and channel count. */
public final class c {
    public final AudioRecord a;
    private final byte[] buffer;

    public c(d config, MediaFormat format) {
        int rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        // A channel count of 1 picks mono; any other count, including 0 or more than 2, falls back
        // to stereo.
        int mask = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) == 1
                ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        // The buffer is at least 2048 bytes even when getMinBufferSize reports less or returns a
        // negative error code, e.g. a reported 1280 becomes 2048.
        buffer = new byte[Math.max(AudioRecord.getMinBufferSize(rate, mask, AudioFormat.ENCODING_PCM_16BIT), 2048)];
        a = new AudioRecord(MediaRecorder.AudioSource.MIC, rate, mask, AudioFormat.ENCODING_PCM_16BIT, buffer.length);
    }

    public byte[] a() {
        int n = a.read(buffer, 0, buffer.length);
        // A read of zero bytes or a negative error code gives an empty array instead of throwing;
        // copying keeps the next read from overwriting a chunk already handed out.
        return n > 0 ? Arrays.copyOf(buffer, n) : new byte[0];
    }
}
