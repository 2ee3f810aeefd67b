/*
 * Hands each task to a cached thread pool, which reuses idle threads and adds one when none is
 * free, so blocking tasks run concurrently without a fixed limit.
 */
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/* Shared executor for blocking I/O work. */
public final class h implements Executor {
    public static volatile h c;
    public final ExecutorService a = Executors.newCachedThreadPool();

    public h(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        this.a.execute(command);
    }
}
