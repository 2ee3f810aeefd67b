/*
 * Holds a static callback slot and writes debug messages under one fixed log tag.
 */
package androidx.datastore.preferences.protobuf;

import android.util.Log;

import com.payu.otpassist.listeners.PayUOtpAssistCallback;

public final class x0 {
    public static PayUOtpAssistCallback b_2;

    public static void a(String message) {
        Log.d("PayUOtpAssist", message);
    }
}
