package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewGroup;

/* Snackbar layout: keeps its bar a above the bottom inset g_2 and inside the side insets h, i. */
public class g {
    public final View a;
    public int g_2, h, i;

    public g(View bar) {
        a = bar;
    }

    public void e() {
        ViewGroup.LayoutParams params = a.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) params;
            lp.bottomMargin = g_2;
            lp.leftMargin = h;
            lp.rightMargin = i;
            a.setLayoutParams(lp);
        }
    }
}
