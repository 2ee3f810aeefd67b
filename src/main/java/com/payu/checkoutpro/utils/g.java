/*
 * Stateless class exposed as one shared instance in static field a.
 */
package com.payu.checkoutpro.utils;

public final class g {
    public static final g a = new g();
}
