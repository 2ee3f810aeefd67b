/*
 * Decodes a Dart reply with the shared codec x.b and passes the outcome to the Function1 held in
 * a: a null or non-list reply gives a channel-error y, a list of more than one entry gives a y
 * built from its first three entries, and any other list, such as [] or [value], gives null.
 */
package io.flutter.plugins.camerax;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.functions.Function1;

/* Reply of a Pigeon channel call: hands the callback null on success or the failure. */
public final class y0 implements io.flutter.embedding.engine.dart.e {
    public final Object a;
    public final int b;

    public y0(Object callback, int kind) {
        this.a = callback;
        this.b = kind;
    }

    @Override
    public void a(ByteBuffer reply) {
        Object decoded = io.flutter.plugin.common.x.b.c(reply);
        Function1 callback = (Function1) this.a;
        if (!(decoded instanceof List)) {
            callback.invoke(new y("channel-error", "Unable to establish connection on channel.", ""));
            return;
        }
        List list = (List) decoded;
        if (list.size() > 1) {
            callback.invoke(new y((String) list.get(0), (String) list.get(1), list.get(2)));
        } else {
            callback.invoke(null);
        }
    }
}
