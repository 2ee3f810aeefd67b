/*
 * Enum singleton in which b stores the callback and c returns it; the callback is null until b
 * runs.
 */
package com.payu.phonepe;

// Holds the merchant's PhonePe callback.
public enum h {
    SINGLETON;

    private PayUPhonePeCallback callback;

    public PayUPhonePeCallback c() {
        return callback;
    }

    public void b(PayUPhonePeCallback callback) {
        this.callback = callback;
    }
}
