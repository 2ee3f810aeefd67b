package androidx.drawerlayout.widget;

import android.widget.FrameLayout;

/* Drawer layout params: gravity 3 or 5 marks a drawer; c is set while it peeks; a is true while open. */
public class d extends FrameLayout.LayoutParams {
    public boolean c, a;

    public d(int width, int height, int gravity) {
        super(width, height, gravity);
    }
}
