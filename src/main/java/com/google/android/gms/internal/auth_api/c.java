/*
 * Connected holder whose q() returns a sign-in proxy built on the given binder.
 */
package com.google.android.gms.internal.auth_api;

import android.os.IBinder;

public final class c extends com.google.android.gms.common.internal.e {
    public c(IBinder remote) {
        r = new j(remote);
    }
}
