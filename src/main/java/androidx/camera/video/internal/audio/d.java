package androidx.camera.video.internal.audio;

import android.content.Context;

/* Audio source over the settings, running its callbacks on the executor. */
public final class d {
    public final j a;
    public final androidx.camera.core.impl.utils.executor.l b;
    public final Context c;

    public d(j settings, androidx.camera.core.impl.utils.executor.l executor, Context context) throws e {
        this.a = settings;
        this.b = executor;
        this.c = context;
    }
}
