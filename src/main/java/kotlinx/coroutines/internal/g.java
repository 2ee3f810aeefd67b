package kotlinx.coroutines.internal;

import java.util.ArrayDeque;

// A dispatcher with parallelism 1: its queued tasks run one after another on a worker that b runs
public final class g implements kotlin.coroutines.i {
    public final kotlinx.coroutines.r b;
    final ArrayDeque<Runnable> a = new ArrayDeque<>();
    boolean c;

    public g(kotlinx.coroutines.r dispatcher) {
        b = dispatcher;
    }

    // Queues a task; starts a worker (j's default kind) when none runs
    public void a(Runnable task) {
        synchronized (a) {
            if (c) {
                a.add(task);
                return;
            }
            c = true;
        }
        b.dispatch(this, new androidx.camera.core.impl.utils.futures.j(-1, task, this));
    }

    // The next queued task; null ends the worker
    public Runnable x() {
        synchronized (a) {
            Runnable next = a.poll();
            c = next != null;
            return next;
        }
    }
}
