/*
 * Keeps a fixed request, options and id, plus a flag, a counter and a scheduled future that start
 * as false, zero and null; construction also sets the given F's l0 to the flag argument.
 */
package androidx.camera.video;

import androidx.camera.core.F0;
import androidx.camera.core.impl.b1;

import java.util.concurrent.ScheduledFuture;

public final class D {
    public int e;
    public final F0 a;
    public final b1 b;
    public final F g;
    public final int c;
    public boolean d;
    public ScheduledFuture f;

    public D(F recorder, F0 request, b1 options, boolean flag, int id) {
        this.g = recorder;
        this.d = false;
        this.e = 0;
        this.f = null;
        this.a = request;
        this.b = options;
        recorder.l0 = flag;
        this.c = id;
    }
}
