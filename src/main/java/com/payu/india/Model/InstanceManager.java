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

    public InstanceManager(Object finalizationListener) {
        this.finalizationListener = finalizationListener;
    }

    // Starts the release cycle.
    public void execute() {
        handler.postDelayed(releaseTask, releaseInterval);
    }
}
