package androidx.camera.core.impl;

/* Encoder profile of a quality. */
public final class j0 {
}
