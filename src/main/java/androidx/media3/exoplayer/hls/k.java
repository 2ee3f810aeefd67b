/*
 * Period c0 that keeps a callback and an array of q wrappers; r starts at the wrapper count, and s
 * holds track groups once it is set.
 */
package androidx.media3.exoplayer.hls;

import androidx.media3.exoplayer.source.a0;
import androidx.media3.exoplayer.source.c0;
import androidx.media3.exoplayer.source.h0;

public final class k implements c0 {
    public final a0 q_2;
    public int r;
    public final q[] t_2;
    public h0 s;

    public k(a0 callback, q[] wrappers) {
        this.q_2 = callback;
        this.t_2 = wrappers;
        this.r = wrappers.length;
    }
}
