// Stands in for a remote service of Google Play services on the device (sign-in, telemetry).
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class PlayServicesBinder extends Binder {
    public final List<Integer> codes = new ArrayList<>();
    private final String descriptor;
    // Status answered to a sign-in callback (0 = success).
    public int status;

    public PlayServicesBinder(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(descriptor);
        codes.add(code);
        if (descriptor.equals("gms.auth.signin")) {
            IBinder callback = data.readStrongBinder();
            Parcel answer = Parcel.obtain();
            answer.writeInt(status);
            try {
                callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
            } finally {
                answer.recycle();
            }
        }
        return true;
    }
}
