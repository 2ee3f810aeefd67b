/*
 * One Runnable class for several deferred actions, chosen by b in run: kinds 17 and 18 call into
 * owner a with d as the argument.
 */
package com.google.common.util.concurrent;

// 17: reconnect attempt of manager a; 18: binary "message" packet d on socket a; 19: polling transport paused.
public final class c implements Runnable {
    private final int b;
    private final Object a;
    private final Object d;

    public c(int kind, Object owner, Object arg, boolean ownerFirst) {
        this.b = kind;
        this.a = owner;
        this.d = arg;
    }

    public void run() {
        switch (b) {
            case 17:
                ((com.payu.socketverification.socketclient.client.r) a).s((com.payu.india.Payu.b) d);
                return;
            case 18:
                ((com.payu.socketverification.socketclient.client.p) a).x(
                        new com.payu.socketverification.socketclient.engineio.parser.a("message", (byte[]) d), null);
                return;
            // Any kind other than 17 or 18 lands here, not only 19; a and d must then be a
            // futures.j and a transport, or the casts throw ClassCastException.
            default:
                com.payu.socketverification.socketclient.engineio.client.transports.c transport =
                        (com.payu.socketverification.socketclient.engineio.client.transports.c) d;
                com.payu.socketverification.socketclient.engineio.client.transports.c.m.fine("paused");
                // The state is set to PAUSED before the callback runs, so the callback already
                // sees the transport as paused.
                transport.k = com.payu.socketverification.socketclient.engineio.client.o.PAUSED;
                Object onPause = ((androidx.camera.core.impl.utils.futures.j) a).b_2;
                // b_2 runs only if it is a Runnable; any other value, null included, is skipped.
                if (onPause instanceof Runnable) {
                    ((Runnable) onPause).run();
                }
        }
    }
}
