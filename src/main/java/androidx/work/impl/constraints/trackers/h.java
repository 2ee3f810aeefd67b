package androidx.work.impl.constraints.trackers;

public final class h implements javax.inject.a {
    final Object a;
    final Object b;
    final Object c;
    final Object d;

    public h(Object first, Object second, Object third, Object fourth) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = fourth;
    }

    // The holder is itself the provided object
    @Override
    public Object get() {
        return this;
    }

    public void t(Object message, Object reply) {
    }
}
