/*
 * Holds a HashMap b and a separate lock object c_2.
 */
package androidx.work.impl.background.systemalarm;

import java.util.HashMap;
import java.util.Map;

public final class b {
    public final Map b = new HashMap();
    public final Object c_2 = new Object();
}
