package androidx.window.java.layout;

public final class a implements javax.inject.Provider {
    public final int a;
    public final Object b;
    public final Object c;

    public a(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    // Kind 11 builds the creation-context factory over the Context and the context factory, kind 12 the
    // event store over the schema holder and the package name; other kinds: the holder itself
    @Override
    public Object get() {
        if (a == 11) return new androidx.camera.core.imagecapture.j(((javax.inject.Provider) b).get(), c);
        return a == 12 ? new androidx.camera.core.imagecapture.j(b, ((javax.inject.Provider) c).get()) : this;
    }
}
