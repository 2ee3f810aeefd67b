package androidx.camera.video.internal.audio;

/* Audio settings. */
public final class j {
}
