package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/* End of one side (which 0 old, 1 new) of a change animation: resets the view and drops the holder from g.r. */
public class d extends AnimatorListenerAdapter {
    final g a;
    final e b;
    final ViewPropertyAnimator c;
    final View e;
    final int f;

    public d(g animator, e info, ViewPropertyAnimator anim, View view, int which) {
        a = animator;
        b = info;
        c = anim;
        e = view;
        f = which;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        c.setListener(null);
        e.setAlpha(1f);
        e.setTranslationX(0f);
        e.setTranslationY(0f);
        a.r.remove(f == 0 ? b.a : b.b);
    }
}
