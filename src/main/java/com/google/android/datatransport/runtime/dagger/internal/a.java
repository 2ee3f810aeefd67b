/*
 * Memoizing provider that uses double-checked locking, so concurrent first calls still reach the
 * wrapped provider at most once.
 */
package com.google.android.datatransport.runtime.dagger.internal;

// Scoped provider: asks the wrapped provider once and keeps the value.
public final class a implements javax.inject.Provider {
    /**
     * A private sentinel, so a stored null still counts as initialized.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile javax.inject.Provider provider;
    private volatile Object instance = UNINITIALIZED;

    private a(javax.inject.Provider provider) {
        this.provider = provider;
    }

    public static javax.inject.Provider a(javax.inject.Provider provider) {
        // Already-scoped providers are returned as they are, so wrapping twice adds no second
        // layer.
        return provider instanceof a ? provider : new a(provider);
    }

    public Object get() {
        Object v = instance;
        if (v == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock, since another thread may have filled the value in the
                // meantime.
                v = instance;
                if (v == UNINITIALIZED) {
                    v = provider.get();
                    instance = v;
                    // Dropping the provider lets it be garbage-collected, and volatile makes
                    // instance visible to later unlocked reads.
                    provider = null;
                }
            }
        }
        return v;
    }
}
