/*
 * Empty marker interface that declares no methods or constants.
 */
package com.google.android.material.internal;

public interface f {
}
