/*
 * Thin MenuBuilder subclass: k returns itself, c closes the menu, and w and v pause and resume
 * item-change dispatch, to be called in pairs.
 */
package androidx.appcompat.view.menu;

import android.content.Context;
import com.android.internal.view.menu.MenuBuilder;

/* Menu of the app-compat panels. */
public class n extends MenuBuilder {
    public n(Context context) {
        super(context);
    }

    public n k() {
        return this;
    }

    public void c(boolean closeAll) {
        close(closeAll);
    }

    public void w() {
        stopDispatchingItemsChanged();
    }

    public void v() {
        startDispatchingItemsChanged();
    }
}
