package com.payu.nfc.model;

// Card data read over NFC: number, expiry month, expiry year
public final class a {
    public final String a;
    public final String b;
    public final String c;

    public a(String number, String month, String year) {
        this.a = number;
        this.b = month;
        this.c = year;
    }
}
