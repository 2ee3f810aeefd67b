/*
 * Callback interface with one method, g, which takes a c0 source.
 */
package androidx.media3.exoplayer.source;

public interface b0 {
    void g(c0 source);
}
