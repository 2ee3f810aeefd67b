/*
 * Runs tasks one at a time, in submission order, on one thread named CameraX-camerax_high_priority
 * at maximum priority; c holds a shared instance, volatile so all threads see it.
 */
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/* Shared high-priority executor. */
public final class g implements Executor {
    public static volatile g c;
    public final ExecutorService a = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "CameraX-camerax_high_priority");
        t.setPriority(Thread.MAX_PRIORITY);
        return t;
    });

    @Override
    public void execute(Runnable command) {
        this.a.execute(command);
    }
}
