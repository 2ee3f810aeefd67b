/*
 * Two-value status; d starts in PENDING.
 */
package com.payu.custombrowser.util;

public enum g {
    PENDING,
    FINISHED
}
