package androidx.camera.core;

/* A surface request of a recording. */
public final class F0 {
}
