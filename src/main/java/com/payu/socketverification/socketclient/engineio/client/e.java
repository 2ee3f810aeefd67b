/*
 * Holds the state that an upgrade probe's callbacks share. Arrays keep the references final while
 * any holder can change their contents, and the engine socket is kept alongside them.
 */
package com.payu.socketverification.socketclient.engineio.client;

// Upgrade-probe state: failed flag, probe transport, engine socket, cleanup
public final class e {
    public final boolean[] a_2;
    public final p[] c;
    public final com.payu.socketverification.socketclient.client.p d;
    public final Runnable[] e;

    public e(boolean[] failed, p[] transport, com.payu.socketverification.socketclient.client.p socket, Runnable[] cleanup) {
        this.a_2 = failed;
        this.c = transport;
        this.d = socket;
        this.e = cleanup;
    }
}
