package com.payu.socketverification.socketclient.engineio.client;

// engine socket ready state
public enum k {
    OPENING,
    OPEN,
    CLOSED
}
