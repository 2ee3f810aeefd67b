/*
 * Reply callback taking encoded bytes; s.notImplemented passes it null instead.
 */
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;

public interface e {
    void a(ByteBuffer reply);
}
