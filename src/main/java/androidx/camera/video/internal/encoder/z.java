/*
 * Reads the active network from the connectivity service of context c, reduces it to an integer
 * code and hands that code to the r observer stored as b_2 of the A owner b. The observer passes a
 * code on to its listeners only when it differs from the last one it stored, so repeated
 * broadcasts with an unchanged network reach nobody.
 */
package androidx.camera.video.internal.encoder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class z implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public z(int kind, Object owner, Object arg) {
        this.a = kind;
        this.b = owner;
        this.c = arg;
    }

    @Override
    public void run() {
        // kind 6: the network-state broadcast of receiver b, read from context c.
        ConnectivityManager cm = (ConnectivityManager) ((Context) this.c).getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both give null here, and the next branch maps
        // null to code 1.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        int type;
        // Disconnected or absent gives 1; a connected Wi-Fi network gives 2, mobile 6, ethernet 7,
        // and any other connected type 8.
        if (info == null || !info.isConnected()) {
            type = 1;
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            type = 2;
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            type = 6;
        } else if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            type = 7;
        } else {
            type = 8;
        }
        ((androidx.media3.common.util.r) ((androidx.appcompat.app.A) this.b).b_2).a(type);
    }
}
