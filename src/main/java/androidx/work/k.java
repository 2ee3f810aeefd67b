/*
 * Pairs a notification id with the Notification to show under that id.
 */
package androidx.work;

import android.app.Notification;

public final class k {
    public final int a;
    public final Notification b;

    public k(int notificationId, Notification notification) {
        this.a = notificationId;
        this.b = notification;
    }
}
