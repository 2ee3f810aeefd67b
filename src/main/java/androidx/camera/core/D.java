package androidx.camera.core;

/* Makes the metering point for a normalised (x, y) and size. */
public interface D {
    Object a(float x, float y, float size);
}
