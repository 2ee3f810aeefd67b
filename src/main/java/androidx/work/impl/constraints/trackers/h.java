package androidx.work.impl.constraints.trackers;

// Holder of three objects; as the transport runtime: a scheduler factory, b uploader factory, c work initializer
public final class h implements javax.inject.Provider {
    final Object a;
    final Object b;
    final Object c;

    public h(Object first, Object second, Object third, Object fourth) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    // The holder is itself the provided object
    @Override
    public Object get() {
        return this;
    }

    // As a message channel: a messenger, b channel name, c codec
    public void t(Object message, Object reply) {
        ((io.flutter.plugin.common.c) a).a((String) b, ((io.flutter.plugin.common.l) c).a(message), (io.flutter.embedding.engine.dart.e) reply);
    }
}
