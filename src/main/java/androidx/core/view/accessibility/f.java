/*
 * Wraps one platform AccessibilityNodeInfo, exposed as field a.
 */
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class f {
    public final AccessibilityNodeInfo a;

    public f(AccessibilityNodeInfo info) {
        a = info;
    }
}
