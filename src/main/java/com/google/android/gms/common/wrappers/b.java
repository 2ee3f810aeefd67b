/*
 * Lazily creates one shared com.payu.india.Payu.b, built with the application context when one
 * exists, or else with the given context.
 */
package com.google.android.gms.common.wrappers;

import android.content.Context;

public final class b {
    public static final b b = new b();
    public com.payu.india.Payu.b a = null;

    public static com.payu.india.Payu.b a(Context context) {
        Context applicationContext;
        com.payu.india.Payu.b instance;
        // Locking on the singleton b makes the first creation happen once; later calls return the
        // cached instance and ignore their own context.
        synchronized (b) {
            if (b.a == null) {
                if (context.getApplicationContext() != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                b.a = new com.payu.india.Payu.b(applicationContext, 17);
            }
            instance = b.a;
        }
        return instance;
    }
}
