/*
 * Codec contract: a turns an object into a ByteBuffer, c turns one back.
 */
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface l {
    ByteBuffer a(Object message);

    Object c(ByteBuffer message);
}
