package androidx.window.java.layout;

public final class a implements javax.inject.a {
    public final int a;
    public final Object b;
    public final Object c;

    public a(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    // The holder is itself the provided object
    @Override
    public Object get() {
        return this;
    }
}
