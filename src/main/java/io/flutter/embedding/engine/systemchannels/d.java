package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.e;
import io.flutter.plugin.common.x;

/* A pending reply to Dart (a) sent encoded by z; c holds the toast channel's Toast. */
public class d {
    public final e a;
    public Object c;

    public d(e a) {
        this.a = a;
    }

    public void z(Object reply) {
        a.a(x.b.a(reply));
    }
}
