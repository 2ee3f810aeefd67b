package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class m extends Task {
    public final l b = new l();
    private final Object a = new Object();
    private boolean c;
    private Object d;
    private Exception g;

    public void m(Object result) {
        synchronized (a) {
            n();
            d = result;
        }
        b.a(this);
    }

    public void l(Exception e) {
        synchronized (a) {
            n();
            g = e;
        }
        b.a(this);
    }

    private void n() {
        if (c) {
            throw new IllegalStateException("Task is already complete");
        }
        c = true;
    }

    // Runs the queued listeners when the task has already completed.
    public void p() {
        synchronized (a) {
            if (!c) {
                return;
            }
        }
        b.a(this);
    }

    Exception f() {
        synchronized (a) {
            return g;
        }
    }

    public Task b(Executor executor, e listener) {
        b.h(new k(executor, listener, 1));
        p();
        return this;
    }

    public Task c(Executor executor, d listener) {
        b.h(new k(executor, listener, 2));
        p();
        return this;
    }

    public Object e() {
        synchronized (a) {
            if (!c) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (g != null) {
                throw new f(g);
            }
            return d;
        }
    }
}
