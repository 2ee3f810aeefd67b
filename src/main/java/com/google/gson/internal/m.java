package com.google.gson.internal;

import java.util.LinkedHashMap;

// Insertion-ordered map; null values only when a is set.
public final class m extends LinkedHashMap {
    private final boolean a;

    public m(boolean allowNullValues) {
        this.a = allowNullValues;
    }

    @Override
    public Object put(Object key, Object value) {
        if (value == null && !a) {
            throw new NullPointerException("value == null");
        }
        return super.put(key, value);
    }
}
