package com.payu.socketverification.socketclient.engineio.parser;

// engine.io packet: type name and data (String, byte[] or null)
public final class a {
    public final String a;
    public final Object b;

    public a(String type, Object data) {
        this.a = type;
        this.b = data;
    }
}
