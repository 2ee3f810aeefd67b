/*
 * Fills panel menus through the window's callback: w creates a feature's menu once, then has the
 * callback create and prepare it; s reports a close as feature 108.
 */
package androidx.appcompat.app;

import android.view.Window;
import androidx.appcompat.view.menu.n;

/* Window delegate: holds the panel menus of features 0 and 108. */
public class E {
    public final Window l;
    public int Z;
    public boolean Y;
    public n m0, m108;

    public E(Window window) {
        l = window;
    }

    public void s(n menu) {
        Window.Callback callback = l.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }

    public void w(int featureId) {
        n menu = featureId == 0 ? m0 : m108;
        if (menu == null) {
            menu = new n(l.getContext());
            if (featureId == 0) m0 = menu; else m108 = menu;
        }
        Window.Callback callback = l.getCallback();
        // Item-change dispatch pauses during the refill; finally resumes it even if a callback
        // throws.
        menu.w();
        try {
            menu.clear();
            // No callback, or false from create or prepare, leaves the menu empty.
            if (callback == null || !callback.onCreatePanelMenu(featureId, menu) || !callback.onPreparePanel(featureId, null, menu)) {
                menu.clear();
            }
        } finally {
            menu.v();
        }
    }
}
