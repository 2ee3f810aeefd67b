/*
 * Wraps a future together with a mode number and serves as both an async function and a completer
 * resolver. apply reads the wrapped future's result through get(), casts it to g and returns the
 * future from b() when the mode is 2, or from a() otherwise. n hands the wrapped future to the
 * completer: mode 0 goes through k.h with flag false, and any other mode registers an e runnable
 * on the future. n returns a label that embeds the future's text.
 */
package androidx.camera.core.impl.utils.futures;

import java.util.concurrent.ExecutionException;

public final class i implements androidx.concurrent.futures.j, a {
    /**
     * Mode 2 makes apply use b() and any other value uses a(). Mode 0 makes n forward through k.h,
     * and any other value registers a completer runnable, so one value picks a branch in both
     * methods.
     */
    public final int a_2;
    public final com.google.common.util.concurrent.d b;

    public i(com.google.common.util.concurrent.d future, int mode) {
        this.a_2 = mode;
        this.b = future;
    }

    @Override
    public com.google.common.util.concurrent.d apply(Object input) throws InterruptedException, ExecutionException {
        switch (this.a_2) {
            case 2:
                return ((androidx.camera.core.imagecapture.g) this.b.get()).b();
            default:
                return ((androidx.camera.core.imagecapture.g) this.b.get()).a();
        }
    }

    @Override
    public Object n(androidx.concurrent.futures.i completer) {
        switch (this.a_2) {
            case 0: {
                androidx.camera.core.impl.utils.executor.b executor = com.google.android.gms.common.wrappers.a.c();
                com.google.common.util.concurrent.d future = this.b;
                k.h(false, future, completer, executor);
                return "nonCancellationPropagating[" + future + "]";
            }
            default: {
                e completerRunnable = new e(0, completer);
                androidx.camera.core.impl.utils.executor.b executor = com.google.android.gms.common.wrappers.a.c();
                com.google.common.util.concurrent.d future = this.b;
                future.a(completerRunnable, executor);
                return "transformVoidFuture [" + future + "]";
            }
        }
    }
}
