/*
 * Finds drawers by the absolute horizontal gravity of their d params, so start and end gravities
 * resolve against the layout direction. Closing a drawer clears its open and peek flags and starts
 * that edge's helper scrolling it just off screen. computeScroll then steps both helpers each
 * frame and asks for another frame while either still moves. After each layout pass, drawers with
 * neither flag set are shifted off screen.
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import androidx.customview.widget.e;

/* Layout with edge drawers (children with d params of gravity 3 or 5), closed ones laid out off screen; p drags the left, q the right. */
public class DrawerLayout extends FrameLayout {
    public boolean r;
    public int l, m;
    public final e p, q;

    public DrawerLayout(Context context) {
        super(context);
        p = new e(context);
        q = new e(context);
    }

    int a(View child) {
        // Children without d params count as gravity 0, which onLayout skips as not a drawer.
        return child.getLayoutParams() instanceof d ? Gravity.getAbsoluteGravity(((d) child.getLayoutParams()).gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK : 0;
    }

    public View d(int gravity) {
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (a(child) == gravity) return child;
        }
        return null;
    }

    public int g(View drawer) {
        // Any gravity other than left, including right, reads m.
        return a(drawer) == Gravity.LEFT ? l : m;
    }

    public void b(View drawer) {
        d lp = (d) drawer.getLayoutParams();
        lp.a = lp.c = false;
        (a(drawer) == Gravity.LEFT ? p : q).s(drawer, a(drawer) == Gravity.LEFT ? -drawer.getWidth() : getWidth(), drawer.getTop());
        invalidate();
    }

    @Override
    public void computeScroll() {
        // The non-short-circuit | makes both helpers advance every frame, even when the first one
        // already reports motion.
        if (p.g() | q.g()) postInvalidateOnAnimation();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            int gravity = a(child);
            if (gravity != 0 && !((d) child.getLayoutParams()).a && !((d) child.getLayoutParams()).c) {
                // Example: a left drawer spanning 0..300 moves by -300 to end at 0, and a right
                // drawer at left 700 in a 1000-wide layout moves by 300 to start at the right
                // edge.
                child.offsetLeftAndRight(gravity == Gravity.LEFT ? -child.getRight() : getWidth() - child.getLeft());
            }
        }
    }
}
