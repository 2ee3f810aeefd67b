package com.google.android.material.textfield;

import android.view.View;
import androidx.appcompat.widget.V0;

/* Clear-text end icon: watcher e shows the icon a while there is text. */
public class e {
    public final View a;
    public final V0 e;

    public e(View icon) {
        a = icon;
        e = new V0(icon);
    }

    public void e(boolean visible) {
        a.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
