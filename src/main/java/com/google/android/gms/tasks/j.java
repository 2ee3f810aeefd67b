package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

// continueWithTask: runs c on the finished source, then mirrors the returned task into d.
public final class j implements d, e {
    private final Executor executor;
    public final c c;
    public final m d;

    public j(Executor executor, c continuation, m result) {
        this.executor = executor;
        this.c = continuation;
        this.d = result;
    }

    // Called when the source task has completed.
    public void a(Task source) {
        executor.execute(new androidx.camera.core.impl.utils.futures.j(9, this, source, false));
    }

    public void onSuccess(Object result) {
        d.m(result);
    }

    public void w(Exception e) {
        d.l(e);
    }
}
