package com.google.android.material.textfield;

import android.view.View;
import androidx.appcompat.widget.V0;

/* Password-toggle watcher: the toggle icon shows only while there is text. */
public class i extends V0 {
    public i(View icon) {
        super(icon);
    }
}
