package com.payu.socketverification.socketclient.engineio.client.transports;

// WebSocket connection: sends a text or a binary frame
public interface e {
    void w(String text);

    void w(byte[] data);
}
