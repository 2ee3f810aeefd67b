package com.payu.socketverification.socketclient.engineio.client;

// transport ready state
public enum o {
    OPENING,
    OPEN,
    PAUSED,
    CLOSED
}
