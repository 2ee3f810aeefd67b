package com.payu.socketverification.socketclient.engineio.client;

// Pause callback of an upgrade probe; b holds the probe state e (run as SwitchTask 25).
public final class c {
    public final Object b;

    public c(Object probe) {
        this.b = probe;
    }
}
