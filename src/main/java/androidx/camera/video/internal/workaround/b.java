/*
 * Wraps another i0 so that a video quality the wrapped provider supports can still be refused
 * because of device quirks. m first asks the wrapped provider, then maps the int quality through
 * table d and checks each VideoQualityQuirk in the quirk collection against the camera. h returns
 * the wrapped profile only when m accepts, and returns null otherwise.
 */
package androidx.camera.video.internal.workaround;

import androidx.camera.core.impl.J;
import androidx.camera.core.impl.i0;
import androidx.camera.core.impl.j0;
import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;
import androidx.camera.video.g;
import androidx.camera.video.internal.compat.quirk.VideoQualityQuirk;

import java.util.HashMap;
import java.util.Iterator;

public final class b implements i0 {

    /**
     * Maps int quality keys to g constants; only keys 0, 1, 4, 5, 6 and 8 are present.
     */
    public static final HashMap d;
    public final i0 a;
    public final J b;
    public final androidx.work.impl.utils.g c;

    static {
        HashMap hashMap = new HashMap();
        d = hashMap;
        hashMap.put(1, g.j);
        hashMap.put(8, g.h);
        hashMap.put(6, g.g);
        hashMap.put(5, g.f);
        hashMap.put(4, g.e_2);
        hashMap.put(0, g.i);
    }

    public b(J camera, i0 provider, androidx.work.impl.utils.g quirks) {
        this.a = provider;
        this.b = camera;
        this.c = quirks;
    }

    @Override // androidx.camera.core.impl.i0
    public final j0 h(int quality) {
        if (!m(quality)) {
            return null;
        }
        return this.a.h(quality);
    }

    @Override // androidx.camera.core.impl.i0
    public final boolean m(int quality) {
        if (this.a.m(quality)) {
            // Example: quality 8 maps to g.h and goes through the quirk loop, while quality 2 has
            // no entry and is accepted without any quirk check.
            g mappedQuality = (g) d.get(quality);
            if (mappedQuality == null) {
                return true;
            }
            // A quirk rejects the quality unless it is a surface-processing quirk that reports it can work around it.
            Iterator it = this.c.filterByClass(VideoQualityQuirk.class).iterator();
            while (it.hasNext()) {
                VideoQualityQuirk videoQualityQuirk = (VideoQualityQuirk) it.next();
                // Null entries from the filter are skipped rather than treated as rejections.
                if (videoQualityQuirk != null && videoQualityQuirk.d(this.b, mappedQuality)
                        && !(videoQualityQuirk instanceof SurfaceProcessingQuirk
                                && ((SurfaceProcessingQuirk) videoQualityQuirk).a())) {
                    return false;
                }
            }
            // Reached when no quirk rejected the quality, including when the filter returns no
            // quirks.
            return true;
        }
        return false;
    }
}
