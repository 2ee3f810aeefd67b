/*
 * Listener queue drained by a: each poll happens under the lock and each call outside it, and each
 * entry is removed before it runs, so it fires once.
 */
package com.google.android.gms.tasks;

import java.util.ArrayDeque;

public final class l {
    private final ArrayDeque listeners = new ArrayDeque();

    public synchronized void h(k listener) {
        listeners.add(listener);
    }

    void a(m task) {
        while (true) {
            k next;
            synchronized (this) {
                next = (k) listeners.poll();
            }
            if (next == null) {
                return;
            }
            next.e(task);
        }
    }
}
