/*
 * Because entrySet is empty, AbstractMap gives size 0, null from get and
 * UnsupportedOperationException from put.
 */
package com.google.common.collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

// Immutable empty map.
public final class m0 extends AbstractMap {
    public static final m0 g = new m0();

    public Set entrySet() {
        return Collections.emptySet();
    }
}
