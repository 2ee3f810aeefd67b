package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

/* Toolbar: its posted task u() opens the overflow menu. */
public class Toolbar extends LinearLayout {
    public boolean a;

    public Toolbar(Context context) {
        super(context);
    }

    public void u() {
        a = true;
        requestLayout();
    }
}
