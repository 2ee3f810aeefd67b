/*
 * Wraps a backing executor in the serial j, so tasks passed to s() run one at a time in submission
 * order.
 */
package androidx.work.impl.utils.taskexecutor;

import androidx.work.impl.utils.j;

import java.util.concurrent.Executor;

public final class b {
    public final j b_2;

    public b(Executor backing) {
        this.b_2 = new j(backing);
    }

    public void s(Runnable task) {
        b_2.execute(task);
    }
}
