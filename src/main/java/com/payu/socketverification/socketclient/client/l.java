package com.payu.socketverification.socketclient.client;

// Ack callback state: sent-once flag, ack id, socket
public final class l {
    public final boolean[] a = {false};
    public final int b;
    public final m c;

    public l(int id, m socket) {
        this.b = id;
        this.c = socket;
    }
}
