package com.google.android.datatransport.runtime.dagger.internal;

// Scoped provider: asks the wrapped provider once and keeps the value.
public final class a implements javax.inject.Provider {
    private static final Object c = new Object();
    private volatile javax.inject.Provider a;
    private volatile Object b = c;

    private a(javax.inject.Provider provider) {
        this.a = provider;
    }

    public static javax.inject.Provider a(javax.inject.Provider provider) {
        return provider instanceof a ? provider : new a(provider);
    }

    public Object get() {
        Object v = b;
        if (v == c) {
            synchronized (this) {
                v = b;
                if (v == c) {
                    v = a.get();
                    b = v;
                    a = null;
                }
            }
        }
        return v;
    }
}
