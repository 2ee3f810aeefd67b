/*
 * Holds one shared executor, b, created once when the class loads.
 */
package com.google.android.gms.tasks;

public final class i {
    public static final androidx.camera.core.impl.utils.executor.b b = com.google.android.gms.common.wrappers.a.c();
}
