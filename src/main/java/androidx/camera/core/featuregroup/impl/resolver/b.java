package androidx.camera.core.featuregroup.impl.resolver;

/* The "unsupported" result. */
public final class b extends e {
    public static final e a = new b();
}
