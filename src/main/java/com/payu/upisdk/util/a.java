/*
 * Static logging helpers over android.util.Log at debug, error and warning levels, plus a shared
 * slot for an OTP callback.
 */
package com.payu.upisdk.util;

import android.util.Log;
import com.payu.otpparser.OtpCallback;

public final class a {
    public static OtpCallback b;

    public static void l(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void E(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void m(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    /**
     * Logs under the tag PayU with a fixed message.
     */
    public static void p(Exception e) {
        Log.e("PayU", "update request failed", e);
    }
}
