package com.google.android.material.bottomsheet;

import android.view.View;

/* Bottom-sheet state: J is the state (2 settling, 3 expanded, 4 collapsed, 5 hidden), K the drag helper. */
public class BottomSheetBehavior {
    public androidx.customview.widget.e K;
    public int J = 4;
    public View a;

    public void D(int state) {
        J = state;
        if (a != null) a.setVisibility(state == 5 ? View.GONE : View.VISIBLE);
    }
}
