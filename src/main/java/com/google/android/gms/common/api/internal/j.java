package com.google.android.gms.common.api.internal;

/**
 * Callback contract whose one method takes a client and a task source, both typed as Object.
 */
public interface j {
    void s(Object client, Object taskSource);
}
