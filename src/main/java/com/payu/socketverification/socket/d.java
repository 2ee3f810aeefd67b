/*
 * Runnable that, when run, writes its stored packet array to its stored engine.io transport in a
 * single call, so the write can be scheduled on another thread.
 */
package com.payu.socketverification.socket;

import com.payu.socketverification.socketclient.engineio.client.p;
import com.payu.socketverification.socketclient.engineio.parser.a;

// Kind 17: writes the packets on the transport.
public final class d implements Runnable {
    private final p transport;
    private final a[] packets;

    public d(int kind, p transport, a[] packets) {
        this.transport = transport;
        this.packets = packets;
    }

    @Override
    public void run() {
        transport.a(packets);
    }
}
