package com.google.android.gms.auth.api.signin.internal;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.tasks.h;

// Callback the sign-in service answers through: an int status, 0 = success.
public final class l extends Binder {
    private final h a;

    public l(h task) {
        this.a = task;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int status = data.readInt();
        if (status == 0) {
            a.b(null);
        } else {
            a.a(new com.google.android.gms.common.api.j(status));
        }
        return true;
    }
}
