/*
 * Listener entry queued on a task. When the queue drains, e reads the failure and schedules the
 * callback only when the mode matches: mode 1 after success, mode 2 after failure, and other modes
 * never.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

// A listener waiting on a task; mode 1 success, 2 failure, 0 cancellation (m is never cancelled).
public final class k {
    public final Object b = new Object();
    public Object d;
    private final Executor executor;
    private final int mode;

    public k(Executor executor, b listener) {
        this(executor, listener, 0);
    }

    k(Executor executor, Object listener, int mode) {
        this.executor = executor;
        this.d = listener;
        this.mode = mode;
    }

    void e(m task) {
        Exception failure = task.f();
        if (mode == 1 && failure == null) {
            executor.execute(new androidx.camera.core.impl.utils.futures.j(10, this, task, false));
        } else if (mode == 2 && failure != null) {
            executor.execute(() -> {
                // Locking b and checking d again lets code that clears d under that lock stop a
                // callback that is already pending.
                synchronized (b) {
                    if (d != null) {
                        ((d) d).w(failure);
                    }
                }
            });
        }
    }
}
