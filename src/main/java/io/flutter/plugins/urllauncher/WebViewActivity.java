/*
 * Ties the receiver's registration to the activity's lifetime, from onCreate to onDestroy.
 */
package io.flutter.plugins.urllauncher;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.appcompat.app.A;

/* Closes itself on a "close action" broadcast (A kind 8). */
public class WebViewActivity extends Activity {
    private final A closeReceiver = new A(this, 8);

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // Not exported, so broadcasts sent by other apps never reach the receiver.
        registerReceiver(closeReceiver, new IntentFilter("close action"), RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; skipping it would leak the receiver.
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }
}
