/*
 * Each get() creates a new single-thread executor, and a is the shared instance of this provider.
 */
package com.google.android.datatransport.runtime;

import java.util.concurrent.Executors;

// Provides the runtime's background executor.
public final class l implements javax.inject.Provider {
    public static final l a = new l();

    public Object get() {
        return Executors.newSingleThreadExecutor();
    }
}
