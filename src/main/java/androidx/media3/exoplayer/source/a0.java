/*
 * Extends the b0 callback with e(), which receives a c0 period.
 */
package androidx.media3.exoplayer.source;

public interface a0 extends b0 {
    void e(c0 period);
}
