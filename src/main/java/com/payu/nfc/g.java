/*
 * Re-exports one string resource id from the UI module's R class as a mutable static int.
 */
package com.payu.nfc;

// NFC strings
public final class g {
    public static int payu_read_success_text = com.payu.ui.R.string.payu_read_success_text;
}
