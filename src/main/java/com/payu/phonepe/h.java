package com.payu.phonepe;

// Holds the merchant's PhonePe callback.
public enum h {
    SINGLETON;

    private PayUPhonePeCallback a;

    public PayUPhonePeCallback c() {
        return a;
    }

    public void b(PayUPhonePeCallback callback) {
        a = callback;
    }
}
