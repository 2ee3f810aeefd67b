/*
 * Holds one untyped mutable field, a_2, and nothing else.
 */
package com.payu.gpay.intent;

public final class a {
    public Object a_2;
}
