/*
 * Listener interface called with the varargs passed to an emit.
 */
package com.payu.socketverification.socketclient.emitter;

// Event listener
public interface a {
    void call(Object... args);
}
