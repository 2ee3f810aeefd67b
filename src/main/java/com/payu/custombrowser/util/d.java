/*
 * Holds a status that starts as PENDING.
 */
package com.payu.custombrowser.util;

public final class d {
    public g a = g.PENDING;
}
