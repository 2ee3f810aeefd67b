/*
 * Builds a CompletableFuture that a resolver completes through a completer. e creates the
 * completer, lets the resolver wire it to its work and keep a debug tag, then returns the future.
 * The completer's b, c and d complete, cancel or fail that same future, and each reports whether
 * its call changed the future's state.
 */
package androidx.concurrent.futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/* Completer of the future a, made by i.e(resolver). */
public final class i {
    public static final class f extends CompletableFuture implements com.google.common.util.concurrent.d {
        public Object g;

        @Override
        public void a(Runnable listener, Executor executor) {
            // The listener runs on the given executor once the future finishes in any way,
            // including failure and cancellation.
            whenCompleteAsync((v, t) -> listener.run(), executor);
        }

        @Override
        public String toString() {
            return g == null ? super.toString() : super.toString() + "[tag=" + g + "]";
        }
    }

    public final f a = new f();

    public static f e(j resolver) {
        i completer = new i();
        try {
            completer.a.g = resolver.n(completer);
        } catch (Exception e) {
            // A resolver that throws fails the returned future instead of passing the exception to
            // the caller.
            completer.d(e);
        }
        return completer.a;
    }

    public boolean b(Object value) {
        return this.a.complete(value);
    }

    public boolean c() {
        return this.a.cancel(true);
    }

    public boolean d(Throwable t) {
        return this.a.completeExceptionally(t);
    }
}
