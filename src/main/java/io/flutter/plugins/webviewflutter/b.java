/*
 * Weak reference that is enqueued on the given queue once garbage collection clears its referent.
 */
package io.flutter.plugins.webviewflutter;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class b extends WeakReference<Object> {
    public b(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}
