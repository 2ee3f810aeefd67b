/*
 * Owns the attached fragments, the back stack and a queue of pending operations. x queues a
 * transaction or a pop and posts a drain to the main looper. z drains the queue in order:
 * transactions apply forward, and pops reverse back-stack entries from the top. h and i attach and
 * detach one fragment, creating or removing its view in the container named by its id.
 */
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import java.util.ArrayList;

/* Keeps the added fragments (b), the back stack of transactions (c) and the pending operations (d). */
public class FragmentManager {
    final L a;
    final ArrayList<G> b = new ArrayList<>();
    final ArrayList<a> c = new ArrayList<>();
    final ArrayList<Object> d = new ArrayList<>();

    FragmentManager(L activity) {
        a = activity;
    }

    /* Queues a transaction or a pop (d0); it runs on z() or on the next main-loop turn. */
    public void x(Object op, boolean allowStateLoss) {
        d.add(op);
        new Handler(Looper.getMainLooper()).post(() -> z(true));
    }

    public boolean z(boolean allowStateLoss) {
        // Reports whether anything was queued, so a posted drain that runs after an explicit z
        // returns false.
        boolean ran = !d.isEmpty();
        while (!d.isEmpty()) {
            Object op = d.remove(0);
            if (op instanceof a) {
                ((a) op).j(false);
            } else {
                d0 pop = (d0) op;
                // Example: with 3 entries, id -1 keeps 2; id 0 with flag 1 keeps 0, and without
                // that flag keeps 1.
                int keep = pop.b < 0 ? c.size() - 1 : pop.b + ((pop.c & 1) != 0 ? 0 : 1);
                while (c.size() > Math.max(keep, 0)) c.remove(c.size() - 1).j(true);
            }
        }
        return ran;
    }

    public boolean E() {
        return z(true);
    }

    public G findFragmentByTag(String tag) {
        for (int k = b.size() - 1; k >= 0; k--) {
            // The search runs newest-first, so the most recently added fragment with the tag wins;
            // a null tag never matches.
            if (tag != null && tag.equals(b.get(k).c)) return b.get(k);
        }
        return null;
    }

    void h(G f) {
        // Adding a fragment that is already present does nothing, so its callbacks do not run
        // twice.
        if (b.contains(f)) return;
        b.add(f);
        f.a = a;
        f.b = this;
        f.onCreate(null);
        // A container id of 0 means no container: the view is still created and reported, but it
        // is not attached anywhere.
        ViewGroup container = f.d != 0 ? (ViewGroup) a.findViewById(f.d) : null;
        f.e = f.onCreateView(LayoutInflater.from(a), container, null);
        if (f.e != null) {
            if (container != null) container.addView(f.e);
            f.onViewCreated(f.e, null);
        }
    }

    void i(G f) {
        // Removing a fragment that is not present does nothing.
        if (!b.remove(f)) return;
        if (f.e != null) {
            if (f.e.getParent() instanceof ViewGroup) ((ViewGroup) f.e.getParent()).removeView(f.e);
            f.onDestroyView();
            f.e = null;
        }
        f.a = null;
        f.b = null;
    }
}
