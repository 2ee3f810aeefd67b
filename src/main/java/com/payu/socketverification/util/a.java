/*
 * Writes each message to Android's debug log under the PayUSocket tag.
 */
package com.payu.socketverification.util;

import android.util.Log;

public final class a {
    public static void c(String msg) {
        Log.d("PayUSocket", msg);
    }
}
