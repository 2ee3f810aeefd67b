/*
 * Holds one untyped mutable field, d_2, and nothing else.
 */
package com.payu.custombrowser;

public final class H {
    public Object d_2;
}
