package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

// A listener waiting on a task; mode 1 success, 2 failure, 0 cancellation (m is never cancelled).
public final class k {
    public final Object b = new Object();
    public Object d;
    private final Executor a;
    private final int c;

    public k(Executor executor, b listener) {
        this(executor, listener, 0);
    }

    k(Executor executor, Object listener, int mode) {
        this.a = executor;
        this.d = listener;
        this.c = mode;
    }

    void e(m task) {
        Exception failure = task.f();
        if (c == 1 && failure == null) {
            a.execute(new androidx.camera.core.impl.utils.futures.j(10, this, task, false));
        } else if (c == 2 && failure != null) {
            a.execute(() -> {
                synchronized (b) {
                    if (d != null) {
                        ((d) d).w(failure);
                    }
                }
            });
        }
    }
}
