/*
 * Immutable holder of one URL string, set once in the constructor.
 */
package androidx.media3.exoplayer.dash.manifest;

public final class b {
    public final String a;

    public b(String url) {
        this.a = url;
    }
}
