package com.payu.upisdk.upiintent;

import android.app.Activity;
import android.content.Intent;

// UPI intent flow: l() returns the outcome to the caller of the activity and closes it.
public final class e {
    public final Activity a;

    public e(Activity activity) {
        this.a = activity;
    }

    public void l(String status, String reason) {
        Intent result = new Intent().putExtra("status", status).putExtra("reason", reason);
        a.setResult("success".equals(status) ? Activity.RESULT_OK : Activity.RESULT_CANCELED, result);
        a.finish();
    }
}
