/*
 * Holds a single mutable boolean flag, l0, default false.
 */
package androidx.camera.video;

/* Recorder. */
public final class F {
    public boolean l0;
}
