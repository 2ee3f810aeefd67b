/*
 * Wraps one immutable, untyped value in field b.
 */
package com.payu.custombrowser.widgets;

public final class a {
    public final Object b;

    public a(Object b) {
        this.b = b;
    }
}
