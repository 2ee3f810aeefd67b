package com.payu.socketverification.socketclient.engineio.client.transports;

// Counts down the pending poll/write; the last one runs the pause.
public final class a implements com.payu.socketverification.socketclient.emitter.a {
    private final int[] pending;
    private final Runnable pause;

    public a(int[] pending, com.google.common.util.concurrent.c pause, int kind) {
        this.pending = pending;
        this.pause = pause;
    }

    @Override
    public void call(Object... args) {
        if (--pending[0] == 0) {
            pause.run();
        }
    }
}
