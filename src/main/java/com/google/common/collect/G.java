/*
 * Concrete E builder whose backing list is presized to expectedSize; a negative size throws.
 */
package com.google.common.collect;

public final class G extends E {
    public G(int expectedSize) {
        super(expectedSize);
    }
}
