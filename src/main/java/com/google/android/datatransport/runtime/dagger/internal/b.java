/*
 * Marker interface that extends Provider and adds no methods.
 */
package com.google.android.datatransport.runtime.dagger.internal;

public interface b extends javax.inject.Provider {
}
