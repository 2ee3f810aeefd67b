/*
 * Polling transport that posts each write's packets on a new thread and, on success, hands itself
 * to SwitchTask 28 through thread.a.
 */
package com.payu.socketverification.socketclient.engineio.client.transports;

import com.payu.otpassist.javascriptinterface.SwitchTask;
import com.payu.socketverification.socketclient.engineio.client.p;
import java.util.logging.Logger;

// Polling transport; l = a poll is in flight
public final class c extends p {
    public static final Logger m = Logger.getLogger(c.class.getName());
    public boolean l;
    public final String c;

    public c(String uri) {
        this.c = uri;
    }

    // listener runs once, at the next event
    public void p(String event, a listener) {
        once(event, listener);
    }

    @Override
    public void a(com.payu.socketverification.socketclient.engineio.parser.a[] packets) {
        // Marked unwritable first so the engine socket holds back further packets until this write
        // completes.
        b = false;
        new Thread(() -> {
            try {
                f.a(c, packets);
                com.payu.socketverification.socketclient.thread.a.a(new SwitchTask(this, 28));
            } catch (Exception e) {
                // Errors reach listeners on the worker thread.
                n("error", e);
            }
        }).start();
    }
}
