package com.google.android.gms.auth.api.signin.internal;

import android.os.Handler;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

// kind 4: runs tasks on the wrapped Handler; as a swipe-dismiss listener it hides the dismissed view.
public final class i implements Executor {
    public final Object a;
    public final int b;

    public i(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    public void execute(Runnable command) {
        if (!((Handler) a).post(command)) {
            throw new RejectedExecutionException(a + " is shutting down");
        }
    }

    public void v(View view) {
        view.setVisibility(View.GONE);
    }
}
