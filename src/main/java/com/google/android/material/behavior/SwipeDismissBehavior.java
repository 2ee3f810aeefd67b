package com.google.android.material.behavior;

import android.view.View;

/* Swipe-to-dismiss: d is the swipe direction (0 start-to-end, 1 end-to-start), b the dismiss listener. */
public class SwipeDismissBehavior {
    public int d;
    public com.google.android.gms.auth.api.signin.internal.i b;

    public boolean s(View view) {
        return view.isEnabled();
    }
}
