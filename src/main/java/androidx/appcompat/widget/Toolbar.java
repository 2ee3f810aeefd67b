package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

/* Toolbar: its posted task u() opens the overflow menu a. */
public class Toolbar extends LinearLayout {
    public final PopupMenu a;

    public Toolbar(Context context) {
        super(context);
        a = new PopupMenu(context, this);
    }

    public void u() {
        a.show();
    }
}
