/*
 * Base builder that appends elements to list a in call order; b returns this, so calls can be
 * chained.
 */
package com.google.common.collect;

import java.util.ArrayList;

public abstract class E {
    public final ArrayList a;

    E(int expectedSize) {
        this.a = new ArrayList(expectedSize);
    }

    public E b(Object element) {
        a.add(element);
        return this;
    }
}
