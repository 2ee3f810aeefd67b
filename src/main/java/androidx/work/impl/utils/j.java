/*
 * Serial executor: tasks queue in a, and d holds the one currently handed to backing executor b.
 */
package androidx.work.impl.utils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs the queued tasks one after another on the backing executor
public final class j implements Executor {
    public final ArrayDeque<Runnable> a = new ArrayDeque<>();
    final Executor b;
    public final Object c = new Object();
    Runnable d;

    public j(Executor backing) {
        this.b = backing;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (c) {
            // Each task is wrapped so that when it ends or throws, e() starts the next one.
            a.add(() -> {
                try {
                    task.run();
                } finally {
                    e();
                }
            });
            // The chain is started only when idle; otherwise the running task's wrapper picks this
            // task up.
            if (d == null) {
                e();
            }
        }
    }

    void e() {
        synchronized (c) {
            // An empty queue sets d to null, which marks the executor idle for the next execute.
            d = a.poll();
            if (d != null) {
                b.execute(d);
            }
        }
    }
}
