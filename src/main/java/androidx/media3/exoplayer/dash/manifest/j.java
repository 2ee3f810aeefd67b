/*
 * Immutable reference with a start a_2 and a length b; the constructor takes the reference first,
 * then start, then length.
 */
package androidx.media3.exoplayer.dash.manifest;

public final class j {
    public final long a_2;
    public final long b;
    public final String c;

    public j(String reference, long start, long length) {
        this.c = reference;
        this.a_2 = start;
        this.b = length;
    }
}
