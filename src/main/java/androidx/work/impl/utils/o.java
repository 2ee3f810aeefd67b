/*
 * Holds one task executor, a, set at construction.
 */
package androidx.work.impl.utils;

public final class o {
    public final androidx.work.impl.utils.taskexecutor.b a;

    public o(androidx.work.impl.utils.taskexecutor.b executor) {
        this.a = executor;
    }
}
