package androidx.appcompat.app;

import android.content.Context;
import android.view.Menu;
import androidx.appcompat.view.menu.n;

/* Toolbar action bar: owns the panel menu filled by its window callback. */
public class Q {
    public final y b;
    final Context c;
    n d;

    public Q(Context context, y callback) {
        c = context;
        b = callback;
    }

    public Menu z() {
        if (d == null) d = new n(c);
        return d;
    }
}
