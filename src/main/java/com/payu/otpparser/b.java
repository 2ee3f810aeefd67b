/*
 * Writes debug messages to the Android log under the PayUOtpParser tag.
 */
package com.payu.otpparser;

import android.util.Log;

public final class b {
    public static void a(String msg) {
        Log.d("PayUOtpParser", msg);
    }
}
