package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class C {
    public int b;
    public Bundle c;

    // A callback added late is brought up to the stage reached so far (futures.j case 8).
    public void a(n callback) {
        new Handler(Looper.getMainLooper()).post(new androidx.camera.core.impl.utils.futures.j(8, this, callback, false));
    }
}
