package androidx.camera.core.impl;

/* A device quirk. */
public interface E0 {
}
