package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

/* Drop-down list; hiding its selection makes the selector that draws it transparent. */
public class z0 extends ListView {
    public z0(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        getSelector().mutate().setAlpha(hidden ? 0 : 255);
    }
}
