/*
 * Checks that K.a returns a fresh empty list from each call, so adding to one returned list never
 * shows up in the next.
 */
package androidx.camera.video;

import static org.junit.Assert.*;

import org.junit.Test;

public class JTest {
    @Test
    public void emptyCapabilities() {
        java.util.ArrayList l = K.a.d(null);
        l.add(1);
        K.a.a().add(1);
        assertTrue(K.a.d(null).isEmpty());
        assertTrue(K.a.a().isEmpty());
    }
}
