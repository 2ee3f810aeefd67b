package androidx.camera.core.impl.utils;

/* Thrown by a `when` with no matching branch. */
public final class s extends RuntimeException {
}
