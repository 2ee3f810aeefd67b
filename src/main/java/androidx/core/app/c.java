package androidx.core.app;

import android.app.Application;

/* Activity-lifecycle callbacks that remove themselves once done (futures.j case 1). */
public abstract class c implements Application.ActivityLifecycleCallbacks {
}
