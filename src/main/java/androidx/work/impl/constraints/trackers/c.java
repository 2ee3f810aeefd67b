/*
 * Registers a receiver for the battery okay and battery low broadcasts and turns each one into a
 * boolean state passed to the parent tracker's b().
 */
package androidx.work.impl.constraints.trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

// Battery-not-low state from the system battery broadcasts
public class c extends d {
    public void a(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        context.registerReceiver(new androidx.appcompat.app.A(this, 3), filter);
    }

    public void g(Intent intent) {
        String action = intent.getAction();
        // OKAY maps to true and LOW to false, while any other action leaves the state unchanged.
        if (Intent.ACTION_BATTERY_OKAY.equals(action)) {
            b(true);
        } else if (Intent.ACTION_BATTERY_LOW.equals(action)) {
            b(false);
        }
    }
}
