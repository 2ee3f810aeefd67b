/*
 * Holds one immutable float, c, set at construction.
 */
package androidx.camera.core;

public final class o0 {
    public final float c;

    public o0(float c) {
        this.c = c;
    }
}
