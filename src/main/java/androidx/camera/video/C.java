/*
 * Declares the factory contract that turns settings and an executor into a d and may throw e.
 */
package androidx.camera.video;

import androidx.camera.core.impl.utils.executor.l;
import androidx.camera.video.internal.audio.d;
import androidx.camera.video.internal.audio.e;
import androidx.camera.video.internal.audio.j;

public interface C {
    d a(j settings, l executor) throws e;
}
