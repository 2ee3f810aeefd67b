package com.google.common.collect;

import java.util.LinkedHashMap;

// Header name -> E of values, in insertion order.
public final class x extends LinkedHashMap {
    public static x a() {
        return new x();
    }
}
