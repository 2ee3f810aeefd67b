/*
 * Runnable with two behaviours chosen by f. Kind 1 asks the owner's service connection to complete
 * the update for package d and settles task b from the error code it returns. Any other kind runs
 * d as a nested e and fails c with any unchecked exception.
 */
package com.google.android.play.core.appupdate;

import com.google.android.gms.common.api.j;
import com.google.android.gms.tasks.h;

// kind 1: completeUpdate(packageName) on the service; kind 2: runs the inner request on the connection.
public final class e implements Runnable {
    private final Object a;
    private final h b;
    private final h c;
    private final Object d;
    private final int f;

    public e(Object owner, h task, h tracked, Object arg, int kind) {
        this.a = owner;
        this.b = task;
        this.c = tracked;
        this.d = arg;
        this.f = kind;
    }

    public void run() {
        if (f == 1) {
            int error = ((i) a).a_2.c.completeUpdate((String) d);
            // Error 0 completes b with a null result, and any other code fails it; for example, 3
            // fails b with j(3).
            if (error == 0) {
                b.b(null);
            } else {
                b.a(new j(error));
            }
            return;
        }
        try {
            ((e) d).run();
        } catch (RuntimeException x) {
            c.a(x);
        }
    }
}
