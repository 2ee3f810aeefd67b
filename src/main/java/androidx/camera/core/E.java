package androidx.camera.core;

/* A dynamic-range / video format. */
public final class E {
}
