/*
 * Two-value outcome, FAILED or SUCCESS, carrying no other state.
 */
package com.payu.nfc.utils;

public enum d {
    FAILED,
    SUCCESS
}
