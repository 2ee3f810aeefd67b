package io.flutter.plugin.common;

import io.flutter.embedding.engine.dart.e;
import java.nio.ByteBuffer;

/* Binary messenger: sends an encoded message to Dart on a channel; the answer comes to reply. */
public interface c {
    void a(String channel, ByteBuffer message, e reply);
}
