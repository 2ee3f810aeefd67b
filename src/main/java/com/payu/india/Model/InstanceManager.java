package com.payu.india.Model;

import android.os.Handler;
import android.os.Looper;
import com.payu.ui.view.customViews.BackgroundTask;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;

// Webview instance registry: collected weak references are released periodically by releaseTask.
public final class InstanceManager {
    public boolean isStopped;
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final HashMap<Object, Long> weakReferencesToIdentifiers = new HashMap<>();
    public final HashMap<Long, Object> weakInstances = new HashMap<>();
    public final HashMap<Long, Object> strongInstances = new HashMap<>();
    public final Object finalizationListener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final BackgroundTask releaseTask = new BackgroundTask(this, 9);
    public long releaseInterval = 3000L;

    private long nextIdentifier = 65536;

    public InstanceManager(Object finalizationListener) {
        this.finalizationListener = finalizationListener;
    }

    // The identifier of an instance; one that has none is added under the next identifier.
    public long identifierOf(Object instance) {
        for (java.util.Map.Entry<Long, Object> e : strongInstances.entrySet()) {
            if (e.getValue() == instance) {
                return e.getKey();
            }
        }
        strongInstances.put(nextIdentifier, instance);
        return nextIdentifier++;
    }

    // Starts the release cycle.
    public void execute() {
        handler.postDelayed(releaseTask, releaseInterval);
    }
}
