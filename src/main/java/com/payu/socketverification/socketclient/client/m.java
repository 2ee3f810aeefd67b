/*
 * Pairs a socket.io namespace string with the manager r that owns it; j is a shared logger named
 * after the class.
 */
package com.payu.socketverification.socketclient.client;

import java.util.logging.Logger;

// Namespace socket d on manager e
public final class m {
    public static final Logger j = Logger.getLogger(m.class.getName());
    public final String d;
    public final r e;

    public m(r manager, String namespace) {
        this.e = manager;
        this.d = namespace;
    }
}
