/*
 * Marker interface with no methods; api.c.c takes one as its first argument.
 */
package com.google.android.gms.common.internal;

public interface f {
}
