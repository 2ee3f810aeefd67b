package androidx.media3.exoplayer.hls;

import androidx.media3.exoplayer.source.c0;
import androidx.media3.exoplayer.source.h0;

public final class q implements c0 {
    public h0 I;

    public void g() {
        if (I == null) {
            throw new IllegalStateException("not prepared");
        }
    }
}
