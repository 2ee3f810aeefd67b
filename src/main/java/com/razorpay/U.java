package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import org.json.JSONObject;

// Checkout presenter (log tag "CxPsntrImpl"): a_2 hosts the checkout, b_2 is its view.
public final class U {
    public final Activity a_2;
    public final CheckoutActivity b_2;

    public U(CheckoutActivity activity) {
        this.a_2 = activity;
        this.b_2 = activity;
    }

    // Request 1001 with RESULT_OK: the auto-read OTP SMS is handed to the checkout page.
    public void r(int requestCode, int resultCode, Intent data) {
        if (requestCode != 1001 || resultCode != Activity.RESULT_OK || data == null) return;
        String sms = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
        if (sms != null) {
            b_2.f(1, "javascript: CheckoutBridge.onSmsReceived(" + JSONObject.quote(sms) + ")");
        }
    }
}
