package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

/* Drop-down list; while a (selection hidden) it acts as in touch mode, where the list draws no selection. */
public class z0 extends ListView {
    public boolean a;

    public z0(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        a = hidden;
    }

    @Override
    public boolean isInTouchMode() {
        return a || super.isInTouchMode();
    }
}
