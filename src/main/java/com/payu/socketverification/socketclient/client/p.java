/*
 * x queues packets in o, and u flushes them as one batch whenever transport t is writable; the
 * transport's drain event triggers the next flush. v closes the socket once, stopping the
 * scheduled task, the executor and the transport.
 */
package com.payu.socketverification.socketclient.client;

import com.payu.socketverification.socketclient.emitter.b;
import com.payu.socketverification.socketclient.engineio.client.k;
import com.payu.socketverification.socketclient.engineio.parser.a;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

// engine.io socket: buffers packets and writes them on its transport when it is writable.
public final class p extends b {
    public static final Logger z = Logger.getLogger(p.class.getName());
    public boolean d;
    public k w = k.OPENING;
    public long i;
    public long h = 25000L;
    public Future s;
    public ScheduledExecutorService x;
    public com.payu.socketverification.socketclient.engineio.client.p t;
    public final List<a> o = new ArrayList<>();

    // Installs the transport: its drain flushes, its packets and errors reach this socket.
    public static void w(p socket, com.payu.socketverification.socketclient.engineio.client.p transport) {
        // Closing the old transport first keeps two transports from feeding events into one
        // socket.
        if (socket.t != null) {
            socket.t.c();
        }
        socket.t = transport;
        transport.on("drain", args -> socket.u());
        transport.on("packet", args -> socket.n("packet", args));
        transport.on("error", args -> socket.n("error", args));
    }

    public void x(a packet, Object callback) {
        // Once the socket is closed, packets are dropped without error.
        if (w == k.CLOSED) {
            return;
        }
        synchronized (o) {
            o.add(packet);
        }
        u();
    }

    public void u() {
        // If d is set, there is no transport, or the transport is mid-write, the flush waits for
        // the next drain.
        if (w == k.CLOSED || t == null || !t.b || d) {
            return;
        }
        a[] packets;
        synchronized (o) {
            if (o.isEmpty()) {
                return;
            }
            // Copying and clearing under the lock sends each queued packet once; for example,
            // three packets queued during a polling write go out together in one a call.
            packets = o.toArray(new a[0]);
            o.clear();
        }
        t.a(packets);
        n("flush");
    }

    public void v() {
        if (w == k.CLOSED) {
            return;
        }
        w = k.CLOSED;
        // cancel(false) lets a running scheduled task finish instead of interrupting it.
        if (s != null) {
            s.cancel(false);
        }
        if (x != null) {
            x.shutdown();
        }
        if (t != null) {
            t.c();
        }
        n("close");
    }
}
