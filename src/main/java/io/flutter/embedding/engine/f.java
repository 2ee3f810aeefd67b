package io.flutter.embedding.engine;

import android.content.Context;

/* Kind 17: provides the package name of the provided Context; other kinds just hold b_2 (a Handler, a future). */
public final class f implements javax.inject.Provider {
    public final int a_2;
    public final Object b_2;

    public f(Object target, int kind) {
        this.b_2 = target;
        this.a_2 = kind;
    }

    @Override
    public Object get() {
        return ((Context) ((javax.inject.Provider) b_2).get()).getPackageName();
    }
}
