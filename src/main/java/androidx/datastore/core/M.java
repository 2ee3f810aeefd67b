/*
 * Holds a one-argument Kotlin function; invoke calls it with the value and returns its result.
 */
package androidx.datastore.core;

import kotlin.jvm.functions.Function1;

public final class M {
    final Function1 a;

    public M(Function1 block) {
        this.a = block;
    }

    public Object invoke(Object value) {
        return a.invoke(value);
    }
}
