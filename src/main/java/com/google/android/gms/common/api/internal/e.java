/*
 * Holds one concurrent map, j_2, which rejects null keys and null values.
 */
package com.google.android.gms.common.api.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class e {
    public final Map j_2 = new ConcurrentHashMap();
}
