/*
 * Argument checks: c rejects a null key or value with a message naming the entry, and d rejects
 * negatives and returns any other value.
 */
package com.google.common.collect;

public final class t {
    public static void c(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * Zero passes; d(-1, "size") throws "size cannot be negative but was: -1".
     */
    public static int d(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
