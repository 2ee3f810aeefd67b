/*
 * Holds one shared static map whose keys are weakly referenced.
 */
package androidx.core.view;

import java.util.WeakHashMap;

public final class P {
    public static final WeakHashMap a = new WeakHashMap();
}
