/*
 * Holds one mutable transaction listener in field i_2, with no behavior of its own.
 */
package com.payu.checkoutpro.models;

import com.payu.base.listeners.BaseTransactionListener;

public final class B {
    public BaseTransactionListener i_2;
}
