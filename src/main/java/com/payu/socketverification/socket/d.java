package com.payu.socketverification.socket;

import com.payu.socketverification.socketclient.engineio.client.p;
import com.payu.socketverification.socketclient.engineio.parser.a;

// Kind 17: writes the packets on the transport.
public final class d implements Runnable {
    private final p a;
    private final a[] b;

    public d(int kind, p transport, a[] packets) {
        this.a = transport;
        this.b = packets;
    }

    @Override
    public void run() {
        a.a(b);
    }
}
