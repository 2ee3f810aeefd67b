package com.payu.otpparser;

import android.app.Activity;

// One parser at a time; lifeCycleOnDestroy releases it so the next getInstance makes a fresh one.
public final class OtpParser {
    private static OtpParser instance;
    private final a a;

    private OtpParser(Activity activity) {
        this.a = new a(activity, null);
    }

    public static synchronized OtpParser getInstance(Activity activity) {
        if (instance == null) {
            instance = new OtpParser(activity);
        }
        return instance;
    }

    public void lifeCycleOnDestroy() {
        a.d();
        synchronized (OtpParser.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
