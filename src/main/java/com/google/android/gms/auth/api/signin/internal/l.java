/*
 * Binder that settles the held task from the first int of each transaction: 0 completes it with a
 * null result, and any other value fails it with a common.api.j that carries that value.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.tasks.h;

// Callback the sign-in service answers through: an int status, 0 = success.
public final class l extends Binder {
    private final h task;

    public l(h task) {
        this.task = task;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int status = data.readInt();
        if (status == 0) {
            task.b(null);
        } else {
            task.a(new com.google.android.gms.common.api.j(status));
        }
        return true;
    }
}
