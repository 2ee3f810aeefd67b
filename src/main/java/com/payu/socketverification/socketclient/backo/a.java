package com.payu.socketverification.socketclient.backo;

// Reconnect backoff: c attempts so far, delay doubling from b up to 5 s
public final class a {
    public int c;
    public long b = 1000L;

    public long a() {
        return Math.min(b << Math.min(c++, 3), 5000L);
    }
}
