/*
 * Holds a no-argument Kotlin function; invoke runs it and returns its result.
 */
package androidx.datastore.migrations;

import kotlin.jvm.functions.Function0;

public final class a {
    final Function0 a;

    public a(Function0 task) {
        this.a = task;
    }

    public Object invoke() {
        return a.invoke();
    }
}
