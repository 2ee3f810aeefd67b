/*
 * Binder proxy whose calls to the remote binder use the descriptor "gms.common.telemetry".
 */
package com.google.android.gms.common.internal.service;

import android.os.IBinder;

public final class a extends com.google.android.gms.internal.auth_api.a {
    public a(IBinder remote) {
        super(remote, "gms.common.telemetry");
    }
}
