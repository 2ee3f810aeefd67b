/*
 * Future helpers: c reads a finished future's value, e makes an already completed one, and h
 * copies a source future's outcome into a completer when the source finishes.
 */
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.d;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class k {
    // The value of a done future, waiting through interrupts.
    public static Object c(d future) throws ExecutionException {
        // c never blocks waiting: calling it on an unfinished future is an error.
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done, " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    // get on a done future returns at once, so the loop just retries, and the
                    // interrupt flag is restored afterwards.
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static d e(Object value) {
        androidx.concurrent.futures.i.f future = new androidx.concurrent.futures.i.f();
        future.complete(value);
        return future;
    }

    public static void h(boolean propagateCancellation, d source, androidx.concurrent.futures.i completer, Executor executor) {
        source.a(() -> {
            try {
                completer.b(c(source));
            } catch (ExecutionException e) {
                // Unwraps ExecutionException so the completer gets the source's own failure.
                completer.d(e.getCause());
            } catch (CancellationException e) {
                completer.c();
            } catch (Throwable t) {
                completer.d(t);
            }
        }, executor);
        if (propagateCancellation) {
            // When enabled, cancelling the completer's future also cancels the source, running
            // directly on the cancelling thread.
            completer.a.a(() -> {
                if (completer.a.isCancelled()) {
                    source.cancel(true);
                }
            }, Runnable::run);
        }
    }
}
