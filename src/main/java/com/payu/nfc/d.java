/*
 * Re-exports two drawable resource ids from the UI module's R class as mutable static ints, copied
 * when this class initializes.
 */
package com.payu.nfc;

// NFC drawables
public final class d {
    public static int payu_nfc_success = com.payu.ui.R.drawable.payu_nfc_success;
    public static int payu_nfc_reading_success_icon = com.payu.ui.R.drawable.payu_nfc_reading_success_icon;
}
