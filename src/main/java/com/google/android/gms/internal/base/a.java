/*
 * One static int, a, shared by the whole process and starting at 0.
 */
package com.google.android.gms.internal.base;

public final class a {
    public static int a;
}
