package com.google.firebase.components;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

// sqflite worker pool: d idle workers, e busy ones, g database key -> worker bound to it, f queued tasks.
public final class a {
    public final Set d = new HashSet();
    public final Set e = new HashSet();
    public final HashMap g = new HashMap();
    public final LinkedList f = new LinkedList();

    // Hands the first queued task this idle worker may run (its database is not bound to another worker).
    public synchronized void g(com.tekartik.sqflite.g worker) {
        if (!d.contains(worker)) {
            return;
        }
        for (Iterator it = f.iterator(); it.hasNext(); ) {
            com.tekartik.sqflite.f task = (com.tekartik.sqflite.f) it.next();
            Object key = task.a();
            Object bound = key == null ? null : g.get(key);
            if (bound != null && bound != worker) {
                continue;
            }
            it.remove();
            d.remove(worker);
            e.add(worker);
            if (key != null) {
                g.put(key, worker);
            }
            worker.a(task);
            return;
        }
    }
}
