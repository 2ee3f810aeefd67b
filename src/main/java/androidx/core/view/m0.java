package androidx.core.view;

import android.view.WindowInsets;

/* Window insets; a looks up the insets of a type mask. */
public class m0 {
    public final l0 a;

    public m0(WindowInsets insets) {
        a = new l0(insets);
    }

    public int a() {
        return a.a.getSystemWindowInsetBottom();
    }

    public int b() {
        return a.a.getSystemWindowInsetLeft();
    }

    public int c() {
        return a.a.getSystemWindowInsetRight();
    }
}
