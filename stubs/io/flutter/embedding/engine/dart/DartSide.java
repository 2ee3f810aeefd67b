// Stands in for the Dart side of the Flutter engine: receives channel messages and results, and answers replies.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.c;
import io.flutter.plugin.common.g;
import io.flutter.plugin.common.o;
import io.flutter.plugin.common.x;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/* Stand-in for the Dart side of Flutter: keeps, in order, what the app sends (channel messages, replies, events, results),
   and answers each message as a void Dart handler does, with an empty success reply. */
public class DartSide implements c, e, g, o {
    public final List<Object> got = new ArrayList<>();

    @Override
    public void a(String channel, ByteBuffer message, e reply) {
        got.add(channel);
        got.add(x.b.c(message));
        if (reply != null) {
            reply.a(x.b.a(new ArrayList<>()));
        }
    }

    @Override
    public void a(ByteBuffer reply) {
        got.add(x.b.c(reply));
    }

    @Override
    public void b(Object value) {
        got.add(value);
    }

    @Override
    public void a(String code, String message, Object details) {
        got.add(Arrays.asList(code, message, details));
    }

    @Override
    public void success(Object value) {
        got.add(value);
    }

    @Override
    public void error(String code, String message, Object details) {
        a(code, message, details);
    }
}
