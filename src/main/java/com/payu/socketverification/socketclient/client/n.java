package com.payu.socketverification.socketclient.client;

// Subscription handle: a() removes it
public interface n {
    void a();
}
