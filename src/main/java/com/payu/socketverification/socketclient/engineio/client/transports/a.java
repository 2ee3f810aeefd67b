package com.payu.socketverification.socketclient.engineio.client.transports;

// Counts down the pending poll/write; the last one runs the pause.
public final class a implements com.payu.socketverification.socketclient.emitter.a {
    private final int[] a;
    private final Runnable b;

    public a(int[] pending, com.google.common.util.concurrent.c pause, int kind) {
        this.a = pending;
        this.b = pause;
    }

    @Override
    public void call(Object... args) {
        if (--a[0] == 0) {
            b.run();
        }
    }
}
