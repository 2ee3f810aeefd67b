package androidx.camera.core.impl.utils.futures;

/* A future over a list of futures; f completes it. */
public final class n {
    public androidx.concurrent.futures.i f;
}
