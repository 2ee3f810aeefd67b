/*
 * Task that completes only once. m or l stores a result or a failure under the lock and then
 * drains the listener queue. A listener added later is queued and drained at once if the task is
 * already done, so it runs whether it came before or after completion.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class m extends Task {
    public final l b = new l();
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception failure;

    public void m(Object result) {
        synchronized (lock) {
            // Checked before storing, so a second completion throws IllegalStateException and
            // leaves the first outcome in place.
            markComplete();
            this.result = result;
        }
        // Drained outside the lock, so listener code never runs while the lock is held.
        b.a(this);
    }

    public void l(Exception e) {
        synchronized (lock) {
            markComplete();
            failure = e;
        }
        b.a(this);
    }

    private void markComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
    }

    // Runs the queued listeners when the task has already completed.
    public void p() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        b.a(this);
    }

    Exception f() {
        synchronized (lock) {
            return failure;
        }
    }

    public Task b(Executor executor, e listener) {
        b.h(new k(executor, listener, 1));
        // Queue first, then drain, so a listener added after completion still runs.
        p();
        return this;
    }

    public Task c(Executor executor, d listener) {
        b.h(new k(executor, listener, 2));
        p();
        return this;
    }

    public Object e() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (failure != null) {
                throw new f(failure);
            }
            return result;
        }
    }
}
