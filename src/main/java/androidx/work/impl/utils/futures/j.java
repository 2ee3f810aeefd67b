/*
 * CompletableFuture with short names: j completes with a value, k completes with a failure, and l
 * mirrors another future's outcome.
 */
package androidx.work.impl.utils.futures;

import java.util.concurrent.CompletableFuture;

public final class j extends CompletableFuture<Object> {
    public boolean j(Object value) {
        return complete(value);
    }

    public boolean k(Throwable failure) {
        return completeExceptionally(failure);
    }

    /**
     * Returns true at once, before source finishes; if this future is already complete by then,
     * the mirrored result is dropped.
     */
    public boolean l(j source) {
        source.whenComplete((value, failure) -> {
            if (failure == null) {
                complete(value);
            } else {
                completeExceptionally(failure);
            }
        });
        return true;
    }
}
