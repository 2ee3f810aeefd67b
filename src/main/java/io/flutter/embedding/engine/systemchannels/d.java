package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.e;
import io.flutter.plugin.common.l;
import io.flutter.plugin.common.x;

/* A pending reply to Dart (a) sent encoded by z with its channel's codec b; c holds the toast channel's Toast. */
public class d {
    public final e a;
    public final l b;
    public Object c;

    public d(e reply) {
        this(reply, x.b);
    }

    public d(e reply, l codec) {
        this.a = reply;
        this.b = codec;
    }

    public void z(Object reply) {
        a.a(b.a(reply));
    }
}
