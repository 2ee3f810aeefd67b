/*
 * Checks that the default K.a is a J and gives no profile for quality g.h or for a 640x480 size.
 */
package androidx.camera.video;

import static org.junit.Assert.*;

import org.junit.Test;

public class KTest {
    @Test
    public void noProfileByDefault() {
        assertTrue(K.a instanceof J);
        assertNull(K.a.c(g.h, null));
        assertNull(K.a.b(new android.util.Size(640, 480), null));
    }
}
