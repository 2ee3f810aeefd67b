package androidx.camera.video;

/* Audio-source factory settings. */
public final class h {
}
