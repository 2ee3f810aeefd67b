/*
 * Every get throws because size is always 0; add and set inherit AbstractList's
 * UnsupportedOperationException.
 */
package com.google.common.collect;

import java.util.AbstractList;

// Immutable empty list.
public final class H extends AbstractList {
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    public int size() {
        return 0;
    }
}
