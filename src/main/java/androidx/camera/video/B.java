/*
 * Implements C like the Context-carrying variant, but passes null in place of a Context when it
 * builds each d from the settings and executor.
 */
package androidx.camera.video;

import androidx.camera.core.impl.utils.executor.l;
import androidx.camera.video.internal.audio.d;
import androidx.camera.video.internal.audio.e;
import androidx.camera.video.internal.audio.j;

public final class B implements C {
    public final h a;

    public B(h factory) {
        this.a = factory;
    }

    @Override
    public final d a(j settings, l executor) throws e {
        return new d(settings, executor, null);
    }
}
