package com.payu.nfc.utils;

public final class e {
    // true when the response ends with a status word whose SW1 is sw's
    public static boolean b(byte[] response, com.payu.nfc.enums.c sw) {
        return response != null && response.length >= 2 && response[response.length - 2] == sw.a;
    }
}
