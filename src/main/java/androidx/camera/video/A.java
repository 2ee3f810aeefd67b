/*
 * Implements C by building each d from the settings, the executor and the Context stored at
 * construction, so every d it makes gets that Context.
 */
package androidx.camera.video;

import android.content.Context;

import androidx.camera.core.impl.utils.executor.l;
import androidx.camera.video.internal.audio.d;
import androidx.camera.video.internal.audio.e;
import androidx.camera.video.internal.audio.j;

public final class A implements C {
    public final h b;
    public final Context a;

    public A(h factory, Context context) {
        this.b = factory;
        this.a = context;
    }

    @Override
    public final d a(j settings, l executor) throws e {
        return new d(settings, executor, this.a);
    }
}
