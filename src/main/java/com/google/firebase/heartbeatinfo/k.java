package com.google.firebase.heartbeatinfo;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// kind 2: reply of removeStrongReference for the identifier it holds; invoked with null or the failure.
public final class k implements Function1 {
    private final Object identifier;

    public k(Object target, int kind) {
        this.identifier = target;
    }

    public Object invoke(Object failure) {
        if (failure instanceof Throwable) {
            Log.e("PigeonInstanceManager", "Failed to remove Dart strong reference with identifier: " + identifier, (Throwable) failure);
        }
        return Unit.INSTANCE;
    }
}
