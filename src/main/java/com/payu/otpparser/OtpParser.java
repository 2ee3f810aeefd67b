package com.payu.otpparser;

import android.app.Activity;

// One parser at a time; lifeCycleOnDestroy releases it so the next getInstance makes a fresh one.
public final class OtpParser {
    private static OtpParser instance;
    private final a smsListener;

    private OtpParser(Activity activity) {
        this.smsListener = new a(activity, null);
    }

    public static synchronized OtpParser getInstance(Activity activity) {
        if (instance == null) {
            instance = new OtpParser(activity);
        }
        return instance;
    }

    public void lifeCycleOnDestroy() {
        smsListener.d();
        synchronized (OtpParser.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
