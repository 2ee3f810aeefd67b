package com.google.firebase.heartbeatinfo;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// kind 2: reply of removeStrongReference for identifier a; invoked with null or the failure.
public final class k implements Function1 {
    private final Object a;

    public k(Object target, int kind) {
        this.a = target;
    }

    public Object invoke(Object failure) {
        if (failure instanceof Throwable) {
            Log.e("PigeonInstanceManager", "Failed to remove Dart strong reference with identifier: " + a, (Throwable) failure);
        }
        return Unit.INSTANCE;
    }
}
