/*
 * Completion handle for its own task c: b sets the result and a sets the failure, and only one of
 * them may succeed once.
 */
package com.google.android.gms.tasks;

public final class h {
    public final m c = new m();

    public void b(Object result) {
        c.m(result);
    }

    public void a(Exception e) {
        c.l(e);
    }
}
