/*
 * Holds timebase state: the owner, the timebase b and the quirk c are fixed at construction, while
 * d starts at -1 and e starts null, both left for later assignment.
 */
package androidx.camera.video.internal.workaround;

import androidx.appcompat.app.u;
import androidx.camera.core.impl.b1;
import androidx.camera.video.internal.compat.quirk.CameraUseInconsistentTimebaseQuirk;

public final class e {
    public final b1 b;
    public final CameraUseInconsistentTimebaseQuirk c;
    public final u a;
    public long d = -1;
    public b1 e;

    public e(u owner, b1 timebase, CameraUseInconsistentTimebaseQuirk quirk) {
        this.a = owner;
        this.b = timebase;
        this.c = quirk;
    }
}
