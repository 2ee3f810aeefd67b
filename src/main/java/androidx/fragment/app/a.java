/*
 * Records fragment operations and applies them in order when the manager drains its queue.
 * Committing queues the transaction and returns a back-stack index only if c was called first. A
 * replace removes every other fragment in the same container and records those removals, so
 * reversing the entry undoes each step in the opposite order.
 */
package androidx.fragment.app;

import java.util.ArrayList;

/* Fragment transaction: op 1 adds, 2 replaces what the container holds, 3 removes. */
public class a {
    final FragmentManager a;
    final ArrayList<Object[]> b = new ArrayList<>();
    boolean c;

    public a(FragmentManager manager) {
        a = manager;
    }

    public void d(int containerId, G fragment, String tag, int op) {
        fragment.c = tag;
        fragment.d = containerId;
        b.add(new Object[]{op, fragment});
    }

    public void i(G fragment) {
        b.add(new Object[]{3, fragment});
    }

    public void c(String name) {
        c = true;
    }

    public int g(boolean allowStateLoss) {
        a.x(this, allowStateLoss);
        // Returns the back-stack size at commit time, or -1 when the transaction was not marked
        // for the back stack.
        return c ? a.c.size() : -1;
    }

    void j(boolean reverse) {
        if (reverse) {
            for (int k = b.size() - 1; k >= 0; k--) {
                G f = (G) b.get(k)[1];
                // Undoing walks the steps backward: recorded removals re-add their fragment, and
                // every other step removes it.
                if ((int) b.get(k)[0] == 3) a.h(f); else a.i(f);
            }
            return;
        }
        for (int k = 0; k < b.size(); k++) {
            G f = (G) b.get(k)[1];
            int op = (int) b.get(k)[0];
            if (op == 2) {
                for (G old : new ArrayList<>(a.b)) {
                    if (old.d == f.d && old != f) {
                        a.i(old);
                        // Inserting before the replace entry and then advancing k keeps k pointing
                        // at the replace entry.
                        b.add(k++, new Object[]{3, old});
                    }
                }
                b.get(k)[0] = 1;
            }
            if (op == 3) a.i(f); else a.h(f);
        }
        if (c) a.c.add(this);
    }
}
