/*
 * Service that queues each incoming intent on dispatcher f and then asks the dispatcher to process
 * the queue.
 */
package androidx.work.impl.background.systemalarm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.Executors;

public class SystemAlarmService extends Service {
    f b;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The dispatcher and its single-thread executor are created on the first command and kept
        // for the service's life.
        if (b == null) {
            b = new f(new androidx.work.impl.utils.taskexecutor.b(Executors.newSingleThreadExecutor()), this);
        }
        // A null intent is ignored.
        if (intent != null) {
            // Locks on the queue itself, the same lock the dispatcher uses when it reads the
            // queue.
            synchronized (b.h) {
                b.h.add(intent);
            }
            b.f();
        }
        // With START_NOT_STICKY the system does not restart the service with a null intent after
        // killing it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // All commands completed
    public void a() {
        stopSelf();
    }
}
