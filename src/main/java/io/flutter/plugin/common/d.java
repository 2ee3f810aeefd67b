/*
 * Handler n gets the undecoded message bytes and a reply callback.
 */
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface d {
    void n(ByteBuffer message, io.flutter.embedding.engine.dart.e reply);
}
