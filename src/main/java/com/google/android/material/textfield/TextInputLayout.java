/*
 * Vertical LinearLayout that remembers its EditText child. Every ViewGroup addView overload,
 * inflation included, routes through the three-argument form, so e_2 is set however the child is
 * added.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

/* Vertical layout around one EditText (e_2). */
public class TextInputLayout extends LinearLayout {
    public EditText e_2;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A later EditText replaces an earlier one, so e_2 holds the last one added.
        if (child instanceof EditText) e_2 = (EditText) child;
        super.addView(child, index, params);
    }
}
