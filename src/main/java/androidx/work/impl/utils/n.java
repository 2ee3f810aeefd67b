/*
 * Task that posts a notification described by k, then completes future a with null on success or
 * with the thrown error otherwise.
 */
package androidx.work.impl.utils;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.k;

import java.util.UUID;

// Shows the worker's foreground notification, tagged with the work id
public final class n implements Runnable {
    final androidx.work.impl.utils.futures.j a;
    final UUID b;
    final k c;
    final Context d;

    public n(o processor, androidx.work.impl.utils.futures.j future, UUID id, k info, Context context) {
        this.a = future;
        this.b = id;
        this.c = info;
        this.d = context;
    }

    @Override
    public void run() {
        // The work id string is the tag and c.a the id, so a second notify with the same pair
        // replaces the first.
        try {
            ((NotificationManager) d.getSystemService(Context.NOTIFICATION_SERVICE)).notify(b.toString(), c.a, c.b);
            a.j(null);
        } catch (Throwable failure) {
            // Catching Throwable ensures the future completes even when the system service or
            // notify fails.
            a.k(failure);
        }
    }
}
