/*
 * Dispatcher that holds a queue h of command intents and the one in progress, i. f() must run on
 * the main thread: it claims the head of the queue, then posts a follow-up task to the main
 * handler through the serial executor.
 */
package androidx.work.impl.background.systemalarm;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.payu.otpassist.javascriptinterface.SwitchTask;

import java.util.ArrayList;

public final class f {
    public static final String k_2 = "SystemAlarmDispatcher";
    public final androidx.work.impl.utils.taskexecutor.b b_2;
    public final b f = new b();
    public final ArrayList h = new ArrayList();
    public Intent i;
    public final SystemAlarmService j;
    final Handler a = new Handler(Looper.getMainLooper());

    public f(androidx.work.impl.utils.taskexecutor.b executor, SystemAlarmService service) {
        this.b_2 = executor;
        this.j = service;
    }

    public void c() {
        // Compares the main looper's thread with the current one, and any other thread gets
        // IllegalStateException.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Needs to be invoked on the main thread.");
        }
    }

    // Takes the head command, then checks for completion on the main thread
    public void f() {
        c();
        synchronized (h) {
            // Returns when a command is already being handled or nothing is queued, so at most one
            // command is in progress.
            if (i != null || h.isEmpty()) {
                return;
            }
            // The head is read but not removed, so it stays in h while i points at it.
            i = (Intent) h.get(0);
        }
        // The executor step only posts back, so the follow-up runs on the main thread after any
        // earlier executor tasks.
        b_2.s(() -> a.post(new SwitchTask(this, 13)));
    }
}
