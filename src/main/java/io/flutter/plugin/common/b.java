/*
 * Handler n gets a decoded message and a d to answer through.
 */
package io.flutter.plugin.common;

public interface b {
    void n(Object message, io.flutter.embedding.engine.systemchannels.d reply);
}
