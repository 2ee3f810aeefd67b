/*
 * Sends packets by HTTP POST on a new thread for each write, and marks itself unwritable until the
 * write ends.
 */
package com.payu.socketverification.socketclient.engineio.client.transports;

import com.payu.otpassist.javascriptinterface.SwitchTask;
import com.payu.socketverification.socketclient.engineio.client.j;
import com.payu.socketverification.socketclient.engineio.client.p;

// Polling transport over HTTP (uri = the server's engine.io endpoint)
public final class b extends p {
    public final String c;

    public b(String uri) {
        this.c = uri;
    }

    @Override
    public void a(com.payu.socketverification.socketclient.engineio.parser.a[] packets) {
        // Cleared before the thread starts so the socket queues further packets instead of
        // starting overlapping writes.
        b = false;
        new Thread(() -> {
            try {
                f.a(c, packets);
                com.payu.socketverification.socketclient.thread.a.a(new SwitchTask(new j(this), 27));
            } catch (Exception e) {
                // Failures are emitted as error on the worker thread, not on the caller's thread.
                n("error", e);
            }
        }).start();
    }
}
