/*
 * Holds one static, process-wide field a, initially null.
 */
package com.payu.nfc;

public final class c {
    public static com.payu.nfc.utils.d a;
}
