package com.google.android.gms.tasks;

import java.util.ArrayDeque;

public final class l {
    private final ArrayDeque a = new ArrayDeque();

    public synchronized void h(k listener) {
        a.add(listener);
    }

    void a(m task) {
        while (true) {
            k next;
            synchronized (this) {
                next = (k) a.poll();
            }
            if (next == null) {
                return;
            }
            next.e(task);
        }
    }
}
