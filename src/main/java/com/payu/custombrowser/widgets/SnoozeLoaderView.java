package com.payu.custombrowser.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SnoozeLoaderView extends View {
    public SnoozeLoaderView(Context context) {
        super(context);
    }

    public SnoozeLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
