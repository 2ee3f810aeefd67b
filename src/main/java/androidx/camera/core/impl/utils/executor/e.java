/*
 * Executor posting tasks to a Handler; a false from post, as when its looper is exiting, is turned
 * into RejectedExecutionException rather than a silent drop.
 */
package androidx.camera.core.impl.utils.executor;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class e implements Executor {
    public final Handler a;

    public e(Handler handler) {
        this.a = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!this.a.post(command)) {
            throw new RejectedExecutionException(this.a + " is shutting down");
        }
    }
}
