/*
 * Connected holder whose q() returns a telemetry proxy built on the given binder.
 */
package com.google.android.gms.common.internal.service;

import android.os.IBinder;

public final class c extends com.google.android.gms.common.internal.e {
    public c(IBinder remote) {
        r = new a(remote);
    }
}
