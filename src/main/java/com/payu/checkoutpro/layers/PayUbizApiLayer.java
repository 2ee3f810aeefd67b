package com.payu.checkoutpro.layers;

import com.payu.base.listeners.BaseTransactionListener;

public final class PayUbizApiLayer {
    public BaseTransactionListener baseTransactionListener;
    public Object b;

    // Records the callback that the next API result is delivered to.
    public static void a(PayUbizApiLayer api, Object callback) {
        api.b = callback;
    }
}
