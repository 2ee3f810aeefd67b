package androidx.customview.widget;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

/* Drag helper: slides a child to a target and reports while it is still settling; o is the edge size. */
public class e {
    public final int o;
    final OverScroller a;
    View b;

    public e(Context context) {
        o = (int) (20 * context.getResources().getDisplayMetrics().density + 0.5f);
        a = new OverScroller(context);
    }

    public boolean s(View child, int left, int top) {
        b = child;
        a.abortAnimation();
        a.startScroll(child.getLeft(), child.getTop(), left - child.getLeft(), top - child.getTop(), 250);
        return g();
    }

    public boolean g() {
        if (b == null) return false;
        boolean more = a.computeScrollOffset();
        b.offsetLeftAndRight(a.getCurrX() - b.getLeft());
        b.offsetTopAndBottom(a.getCurrY() - b.getTop());
        if (!more) b = null;
        return more;
    }
}
