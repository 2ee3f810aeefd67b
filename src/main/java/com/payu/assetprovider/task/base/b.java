/*
 * Two-value task status; ImageLoadTask starts in PENDING.
 */
package com.payu.assetprovider.task.base;

public enum b {
    PENDING,
    FINISHED
}
