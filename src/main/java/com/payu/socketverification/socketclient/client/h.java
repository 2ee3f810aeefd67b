package com.payu.socketverification.socketclient.client;

// Connect-timeout state (run as SwitchTask 23): timeout ms, open subscription, engine socket, manager
public final class h {
    public final long a_2;
    public final n b;
    public final p c;
    public final r d;

    public h(long timeout, n openSubscription, p socket, r manager) {
        this.a_2 = timeout;
        this.b = openSubscription;
        this.c = socket;
        this.d = manager;
    }
}
