package androidx.recyclerview.widget;

import java.util.ArrayList;

/* Item animator for changes: batches in n, holders animating in r. */
public class g {
    public long f = 250;
    public final ArrayList r = new ArrayList();
    public final ArrayList n = new ArrayList();
    public final ArrayList a = new ArrayList();

    public void b(e change) {
        a.add(change);
    }

    /* Starts the pending changes as one batch. */
    public void c() {
        if (a.isEmpty()) return;
        ArrayList batch = new ArrayList(a);
        a.clear();
        n.add(batch);
        new androidx.camera.core.impl.utils.futures.j(3, batch, this).run();
    }

    public boolean d() {
        return !r.isEmpty() || !n.isEmpty() || !a.isEmpty();
    }
}
