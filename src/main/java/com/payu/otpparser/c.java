package com.payu.otpparser;

// The card-details screen that NFC reads are sent to (a_2 while one is open).
public final class c {
    public static c a_2;
    public Object b_2;

    public c(Object fragment) {
        this.b_2 = fragment;
    }
}
