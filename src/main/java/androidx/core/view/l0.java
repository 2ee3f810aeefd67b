/*
 * Wraps platform window insets and converts the insets of a type mask into a c holder of left,
 * top, right and bottom.
 */
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;

public class l0 {
    public final WindowInsets a;

    l0(WindowInsets insets) {
        a = insets;
    }

    public androidx.core.graphics.c f(int typeMask) {
        Insets insets = a.getInsets(typeMask);
        return new androidx.core.graphics.c(insets.left, insets.top, insets.right, insets.bottom);
    }
}
