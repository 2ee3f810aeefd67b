package androidx.camera.video.internal;

/* Video validated encoder profile. */
public final class a {
}
