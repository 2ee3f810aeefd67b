/*
 * Bundles the context, work spec, worker and processor for a foreground step, plus a new future
 * a_2 created per instance; g is the log tag.
 */
package androidx.work.impl.utils;

import android.content.Context;

import androidx.work.ListenableWorker;

public final class m {
    public static final String g = "WorkForegroundRunnable";
    public final androidx.work.impl.utils.futures.j a_2 = new androidx.work.impl.utils.futures.j();
    public final Context b;
    public final androidx.work.impl.model.i c;
    public final ListenableWorker d;
    public final o e;

    public m(Context context, androidx.work.impl.model.i workSpec, ListenableWorker worker, o processor) {
        this.b = context;
        this.c = workSpec;
        this.d = worker;
        this.e = processor;
    }
}
