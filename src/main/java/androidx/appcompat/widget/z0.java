package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

/* Drop-down list. */
public class z0 extends ListView {
    public boolean a;

    public z0(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        a = hidden;
    }
}
