package io.flutter.plugin.common;

import io.flutter.embedding.engine.dart.e;
import java.util.Arrays;

/* Method channel: a(...) sends [method, arguments] to Dart on channel b. */
public final class q {
    public final c a;
    public final String b;

    public q(c messenger, String name) {
        this.a = messenger;
        this.b = name;
    }

    public void a(String method, Object arguments, Object callback) {
        a.a(b, x.b.a(Arrays.asList(method, arguments)), (e) callback);
    }
}
