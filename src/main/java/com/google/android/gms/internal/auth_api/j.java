/*
 * Binder proxy whose one-way calls use the descriptor "gms.auth.signin".
 */
package com.google.android.gms.internal.auth_api;

import android.os.IBinder;

public final class j extends a {
    public j(IBinder remote) {
        super(remote, "gms.auth.signin");
    }
}
