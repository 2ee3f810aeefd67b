package androidx.media3.common.util;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

// Network type observer: broadcasts are evaluated on c, listeners hear each change
public final class r {
    public final Executor c;
    public final CopyOnWriteArrayList<IntConsumer> b = new CopyOnWriteArrayList<>();
    public int d;

    public r(Executor executor) {
        this.c = executor;
    }

    public void e(Context context) {
        context.registerReceiver(new androidx.appcompat.app.A(this, 1), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void a(int networkType) {
        synchronized (this) {
            if (d == networkType) {
                return;
            }
            d = networkType;
        }
        for (IntConsumer listener : b) {
            listener.accept(networkType);
        }
    }
}
