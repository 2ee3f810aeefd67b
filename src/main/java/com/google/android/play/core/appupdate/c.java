/*
 * Keeps install-state listeners in the hash set d, where adding the same listener again has no
 * effect. b is synchronized, so concurrent adds and the one-time receiver setup do not interleave.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Set;

// Install-state listeners; the first one registers the broadcast receiver (A kind 4).
public final class c {
    public final androidx.media3.container.a a = new androidx.media3.container.a("AppUpdateListenerRegistry");
    public final Set d = new HashSet();
    private final Context context;
    private androidx.appcompat.app.A receiver;

    public c(Context context) {
        this.context = context;
    }

    public synchronized void b(de.ffuf.in_app_update.b listener) {
        d.add(listener);
        // Only the first add creates and registers the receiver; every later add only grows d.
        if (receiver == null) {
            receiver = new androidx.appcompat.app.A(this, 4);
            context.registerReceiver(receiver, new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS"), Context.RECEIVER_EXPORTED);
        }
    }
}
