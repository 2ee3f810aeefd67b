/*
 * Wraps service c and owns one main-looper Handler, created at construction and returned unchanged
 * by every a() call.
 */
package com.google.android.play.core.appupdate.internal;

import android.os.Handler;
import android.os.Looper;

public final class o {
    public final PlayStoreService c;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public o(PlayStoreService service) {
        this.c = service;
    }

    public Handler a() {
        return handler;
    }
}
