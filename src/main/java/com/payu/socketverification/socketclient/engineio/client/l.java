/*
 * Runs one action on an engine socket, chosen by the kind given at construction.
 */
package com.payu.socketverification.socketclient.engineio.client;

import com.payu.socketverification.socketclient.engineio.parser.a;

// Socket task: 0 ping timeout (close), 2 write a ping, 4 close.
public final class l implements Runnable {
    public final com.payu.socketverification.socketclient.client.p b;
    private final int kind;

    public l(com.payu.socketverification.socketclient.client.p socket, int kind) {
        this.b = socket;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                // The ping goes through x, so it is dropped after close and queued while the
                // transport is busy.
                b.x(new a("ping", null), null);
                return;
            case 0:
                // A timeout arriving after close does nothing; otherwise the error is emitted
                // before the close.
                if (b.w == k.CLOSED) {
                    return;
                }
                b.n("error", "ping timeout");
                b.v();
                return;
            // Any kind other than 0 and 2, not only 4, closes the socket.
            default:
                b.v();
        }
    }
}
