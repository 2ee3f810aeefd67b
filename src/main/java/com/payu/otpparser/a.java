/*
 * Registers one broadcast receiver on the given activity as soon as it is constructed. It listens
 * for the SMS retriever action, and also for the SMS_RECEIVED action when the app holds
 * RECEIVE_SMS.
 */
package com.payu.otpparser;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.appcompat.app.A;

// Listens for the SMS retriever broadcast (and incoming SMS, if allowed) while alive; d() stops listening.
public final class a {
    public final Activity a_2;
    public FragCallback d;
    private A receiver;

    public a(Activity activity, FragCallback fragCallback) {
        this.a_2 = activity;
        this.d = fragCallback;
        this.receiver = new A(this);
        IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // With RECEIVE_SMS granted, incoming SMS are read too.
        if (activity.checkCallingOrSelfPermission(Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED) {
            filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        }
        // The flags overload exists only from API 33; RECEIVER_EXPORTED lets broadcasts sent by
        // other processes, such as the system, reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(receiver, filter);
        }
    }

    public void d() {
        // Nulling the field makes a second call a no-op; unregistering the same receiver twice
        // would throw IllegalArgumentException.
        if (receiver != null) {
            a_2.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
