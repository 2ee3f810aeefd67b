package androidx.camera.video;

/* Video encoder session: a is the configured encoder. */
public final class U {
    public androidx.camera.video.internal.encoder.k a;

    // A failed configuration leaves the session without an encoder.
    public void b() {
        this.a = null;
    }
}
