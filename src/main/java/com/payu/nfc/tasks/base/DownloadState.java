/*
 * Two-state marker telling whether a download is still pending or has finished.
 */
package com.payu.nfc.tasks.base;

public enum DownloadState {
    PENDING,
    FINISHED
}
