package com.razorpay;

import java.util.HashMap;

// Checkout session values, kept by key.
public final class O {
    public static final HashMap<String, Object> a = new HashMap<>();

    public static void c(Object value, String key) {
        synchronized (a) {
            a.put(key, value);
        }
    }
}
