package com.payu.socketverification.socketclient.engineio.client;

// Write-complete callback of a polling transport (run as SwitchTask 27)
public final class j {
    public final Object b_2;

    public j(Object transport) {
        this.b_2 = transport;
    }
}
