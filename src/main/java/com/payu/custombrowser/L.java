/*
 * Holds a reference to a custom-browser host in field b_2.
 */
package com.payu.custombrowser;

public final class L {
    public K b_2;
}
