package androidx.appcompat.widget;

import android.view.View;

/* Touch helper of a view; its task keeps the parent from intercepting touches. */
public class B0 {
    public final View d;

    public B0(View view) {
        d = view;
    }
}
