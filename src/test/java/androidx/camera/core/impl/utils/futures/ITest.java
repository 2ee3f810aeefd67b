/*
 * Tests the i class of this package against already-completed f futures. Through apply, kinds 1
 * and 2 are expected to pick one of two stage futures from the input's value. Through e, kinds 0
 * and 1 become resolvers whose outputs mirror the input or void it.
 */
package androidx.camera.core.impl.utils.futures;

import static org.junit.Assert.*;

import androidx.concurrent.futures.i.f;
import com.google.common.util.concurrent.d;
import java.util.concurrent.ExecutionException;
import org.junit.Test;

public class ITest {
    /**
     * Returns a future that is already complete, so apply and get in these tests never block.
     */
    static f done(Object v) {
        f x = new f();
        x.complete(v);
        return x;
    }

    static f fut(i r) { return androidx.concurrent.futures.i.e(r); }

    @Test
    public void applyPicksStage() throws Exception {
        f a = done("a"), b = done("b");
        f in = done(new androidx.camera.core.imagecapture.g() {
            public d a() { return a; }
            public d b() { return b; }
        });
        // Kind 2 must hand back the b() future itself and kind 1 the a() future, checked by
        // identity and not by value.
        assertSame(b, new i(in, 2).apply(null));
        assertSame(a, new i(in, 1).apply(null));
        // A failed input must surface from apply as ExecutionException, the same exception a
        // blocking get raises.
        f bad = new f();
        bad.completeExceptionally(new RuntimeException());
        assertThrows(ExecutionException.class, () -> new i(bad, 2).apply(null));
    }

    @Test
    public void resolvers() throws Exception {
        f src = new f(), plain = new f();
        // Kind 0 gives an output whose g field names the source, and cancelling that output must
        // leave the source running.
        f out = fut(new i(src, 0));
        assertEquals("nonCancellationPropagating[" + src + "]", out.g);
        out.cancel(true);
        assertFalse(src.isCancelled());
        // Two resolvers share one source: the kind 1 output stays pending until the source
        // completes, then yields null while the kind 0 output carries "x".
        f mirror = fut(new i(plain, 0));
        f v = fut(new i(plain, 1));
        assertEquals("transformVoidFuture [" + plain + "]", v.g);
        assertFalse(v.isDone());
        plain.complete("x");
        assertEquals("x", mirror.get());
        assertNull(v.get());
        f failed = new f();
        // The mirror is made before the source fails, and its get still rethrows with the original
        // cause message.
        f m2 = fut(new i(failed, 0));
        failed.completeExceptionally(new IllegalStateException("e"));
        assertEquals("e", assertThrows(ExecutionException.class, m2::get).getCause().getMessage());
    }
}
