package com.tekartik.sqflite;

import android.os.Handler;
import com.google.firebase.concurrent.DispatchRunnable;

/* A worker on its handler's thread: f = its current operation, e (kind 28) hands it back to registry after each. */
public final class g {
    private final Handler handler;
    public final Runnable e;
    public f f;

    public g(Handler handler, com.google.firebase.components.a registry) {
        this.handler = handler;
        this.e = new DispatchRunnable(28, registry, this);
    }

    public void a(f task) {
        handler.post(new DispatchRunnable(27, this, task));
    }
}
