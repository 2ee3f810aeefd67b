/*
 * Holds one shared empty H list, created when the class loads.
 */
package com.google.common.collect;

public final class K {
    public static final H b = new H();
}
