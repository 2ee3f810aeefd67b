/*
 * Tests b, a wrapper over a profile provider and a quirk list, using a provider that gives one
 * fixed profile and quirks written as lambdas.
 */
package androidx.camera.video.internal.workaround;

import static org.junit.Assert.*;

import androidx.camera.core.impl.i0;
import androidx.camera.core.impl.j0;
import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;
import androidx.camera.video.internal.compat.quirk.VideoQualityQuirk;
import java.util.List;
import org.junit.Test;

public class BTest {
    static final j0 PROFILE = new j0();
    /**
     * Joins both quirk interfaces so one object answers both quirk queries.
     */
    interface SpQuirk extends VideoQualityQuirk, SurfaceProcessingQuirk {}

    /**
     * Wraps a provider whose m always returns supported and whose h always returns PROFILE, with
     * the given quirks.
     */
    static b wrap(boolean supported, Object... quirks) {
        i0 p = new i0() {
            public j0 h(int q) { return PROFILE; }
            public boolean m(int q) { return supported; }
        };
        return new b(null, p, new androidx.work.impl.utils.g(List.of(quirks)));
    }

    @Test
    public void qualityFilteredByQuirks() {
        VideoQualityQuirk rejectsFhd = (cam, q) -> q == androidx.camera.video.g.g;
        // Without provider support the wrapper reports quality 2 as unsupported; with support and
        // the quirk it still reports it as supported.
        assertFalse(wrap(false).m(2));
        b w = wrap(true, rejectsFhd);
        assertTrue(w.m(2));
        // Under the quirk h(6) yields null, while h(1) passes PROFILE through.
        assertNull(w.h(6));
        assertSame(PROFILE, w.h(1));
        SpQuirk fixable = new SpQuirk() {
            public boolean d(androidx.camera.core.impl.J c, androidx.camera.video.g q) { return true; }
            public boolean a() { return true; }
        };
        // The quirk matches every quality, but its a() returns true, and quality 0 stays
        // supported.
        assertTrue(wrap(true, fixable).m(0));
    }
}
