package com.google.android.gms.internal.auth_api;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class a {
    public final IBinder g;
    public final String h;

    public a(IBinder remote, String descriptor) {
        this.g = remote;
        this.h = descriptor;
    }

    // One-way call; the answer comes back through the callback binder in the data.
    public final void d(Parcel data, int code) throws RemoteException {
        try {
            g.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
