/*
 * Holds three public fields; a() stores the given capabilities object in g.
 */
package androidx.media3.exoplayer.audio;

public final class e {
    public Object i;
    public Object h;
    public b g;

    public void a(b capabilities) {
        g = capabilities;
    }
}
