package androidx.camera.core.internal;

/* The camera cannot be used for the requested configuration. */
public final class e extends RuntimeException {
    public e(String message) {
        super(message);
    }
}
