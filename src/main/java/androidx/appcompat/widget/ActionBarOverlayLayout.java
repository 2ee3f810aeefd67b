/*
 * Frame layout holding the bar view d as a child and tracking its running animator w, which the
 * listener x clears when notified that an animation ended or was cancelled.
 */
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

/* Layout whose bar container d is shown or hidden by animation. */
public class ActionBarOverlayLayout extends FrameLayout {
    public View d;
    public ViewPropertyAnimator w;
    /**
     * Clearing w on both end and cancel lets b tell whether an animation is still running.
     */
    public final Animator.AnimatorListener x = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            w = null;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            w = null;
        }
    };

    public ActionBarOverlayLayout(Context context, View bar) {
        super(context);
        d = bar;
        addView(bar);
    }

    public void b() {
        if (w != null) w.cancel();
    }
}
