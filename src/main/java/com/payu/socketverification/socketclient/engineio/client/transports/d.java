/*
 * WebSocket transport that writes synchronously: each packet becomes one frame, and drain then
 * tells the socket to flush anything queued meanwhile.
 */
package com.payu.socketverification.socketclient.engineio.client.transports;

import com.payu.socketverification.socketclient.engineio.client.p;
import com.payu.socketverification.socketclient.engineio.parser.c;

// WebSocket transport over connection b
public final class d extends p {
    /**
     * This field shadows the inherited writable flag b, so that flag has to be reached as super.b.
     */
    public final e b;

    public d(e connection) {
        this.b = connection;
        super.b = true;
    }

    @Override
    public void a(com.payu.socketverification.socketclient.engineio.parser.a[] packets) {
        super.b = false;
        for (com.payu.socketverification.socketclient.engineio.parser.a packet : packets) {
            // Binary data goes out raw as a binary frame; everything else uses the text encoding.
            if (packet.b instanceof byte[]) {
                b.w((byte[]) packet.b);
            } else {
                b.w(c.a(packet));
            }
        }
        super.b = true;
        n("drain");
    }
}
