/*
 * Card-reading screen that keeps its newest created instance in the static b so other code can
 * reach it, and rebuilds its whole view on each call to m. Each onCreate overwrites b, and
 * onDestroy clears it only when b still points to that instance.
 */
package com.payu.nfc.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

// NFC card-reading screen; b is the running instance.
public class NFCActivity extends Activity {
    public static NFCActivity b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = this;
    }

    @Override
    protected void onDestroy() {
        // An older instance destroyed after a newer one was created must not null out the newer
        // one.
        if (b == this) {
            b = null;
        }
        super.onDestroy();
    }

    // Shows a state: background, icon and text; reading adds a progress indicator.
    public void m(int backgroundRes, int iconRes, int textRes, boolean reading) {
        // A fresh layout is built on each call and set as the content view, so the previous
        // state's views are discarded rather than updated.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundResource(backgroundRes);
        ImageView icon = new ImageView(this);
        icon.setImageResource(iconRes);
        layout.addView(icon);
        TextView text = new TextView(this);
        text.setText(textRes);
        layout.addView(text);
        if (reading) {
            layout.addView(new ProgressBar(this));
        }
        setContentView(layout);
    }
}
