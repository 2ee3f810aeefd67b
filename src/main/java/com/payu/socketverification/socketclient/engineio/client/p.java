package com.payu.socketverification.socketclient.engineio.client;

import com.payu.socketverification.socketclient.emitter.b;

// Transport: b = writable, k = ready state; a(packets) writes, c() closes.
public abstract class p extends b {
    public boolean b;
    public o k = o.OPENING;

    public abstract void a(com.payu.socketverification.socketclient.engineio.parser.a[] packets);

    public void c() {
        k = o.CLOSED;
        n("close");
    }
}
