/*
 * Checks that D's constructor marks the recording through l0, stores the request, clock type and
 * the number 7, and starts with d false, e 0 and f null.
 */
package androidx.camera.video;

import static org.junit.Assert.*;

import androidx.camera.core.F0;
import androidx.camera.core.impl.b1;
import org.junit.Test;

public class DTest {
    @Test
    public void recordsRecording() {
        F rec = new F();
        F0 req = new F0();
        D d = new D(rec, req, b1.REALTIME, true, 7);
        assertTrue(rec.l0);
        assertFalse(d.d);
        assertEquals(0, d.e);
        assertNull(d.f);
        assertSame(req, d.a);
        assertSame(b1.REALTIME, d.b);
        assertEquals(7, d.c);
    }
}
