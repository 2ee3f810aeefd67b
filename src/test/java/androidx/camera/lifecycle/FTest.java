/*
 * Tests f, a function that switches on a kind number, by invoking it with simple inputs under
 * Robolectric and checking what it returns and logs.
 */
package androidx.camera.lifecycle;

import static org.junit.Assert.*;

import io.flutter.plugins.camerax.I0;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FTest {
    /**
     * Builds f through its one-argument constructor and invokes it once.
     */
    static Object call(int kind, Object arg) { return new f(kind).invoke(arg); }

    @Test
    public void voidTransformAndPredicates() {
        // Kind 0 returns the constant g.b, kind 10 a number of at least 65536, kind 11 true for
        // null and false for "x", and kind 6 null.
        assertSame(g.b, call(0, null));
        assertTrue((Integer) call(10, null) >= 65536);
        assertEquals(List.of(true, false), List.of(call(11, null), call(11, "x")));
        assertNull(call(6, new kotlin.h()));
        kotlinx.coroutines.r disp = new kotlinx.coroutines.r() {
            public boolean isDispatchNeeded(kotlin.coroutines.k c) { return false; }
            public void dispatch(kotlin.coroutines.k c, Runnable r) {}
        };
        // Kind 12 returns the element when it is a dispatcher, and null for any other context
        // element.
        assertSame(disp, call(12, disp));
        assertNull(call(12, new kotlin.coroutines.i() {}));
    }

    @Test
    public void reportsFailedDartCallbacks() {
        String[] tags = {"Analyzer.analyze", "DeviceOrientationManager.onDeviceOrientationChanged", "Observer.onChanged", "SystemServicesManager.onCameraError", "VideoRecordEventListener.onEvent"};
        // Each kind from 1 to 5 is invoked twice, with the I0 flag false and then true. Exactly
        // one log entry must follow, naming the kind's tag and carrying the same exception.
        for (int k = 1; k <= 5; k++) {
            ShadowLog.clear();
            RuntimeException err = new RuntimeException();
            assertNull(new f(null, k).invoke(new I0(false, err)));
            assertNull(call(k, new I0(true, err)));
            assertEquals(1, ShadowLog.getLogs().size());
            assertTrue(ShadowLog.getLogs().get(0).msg.contains(tags[k - 1]));
            assertSame(err, ShadowLog.getLogs().get(0).throwable);
        }
        // Kind 3 with the flag set but no error throws NullPointerException.
        assertThrows(NullPointerException.class, () -> call(3, new I0(true, null)));
    }
}
