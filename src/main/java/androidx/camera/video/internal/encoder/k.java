package androidx.camera.video.internal.encoder;

/* Video encoder. */
public final class k {
}
