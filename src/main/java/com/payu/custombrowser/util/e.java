/*
 * Debug logging helper that writes each message under the PAYU tag.
 */
package com.payu.custombrowser.util;

import android.util.Log;

public final class e {
    public static void d(String msg) {
        Log.d("PAYU", msg);
    }
}
