/*
 * Holds one untyped mutable field, b, and nothing else.
 */
package com.payu.gpay.intent;

public final class b {
    public Object b;
}
