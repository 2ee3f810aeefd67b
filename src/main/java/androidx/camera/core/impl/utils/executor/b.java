package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

/* Runs each task at once on the calling thread. */
public final class b implements Executor {
    public static volatile b b;
    public b(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
