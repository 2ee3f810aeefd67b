/*
 * Adapts a KindAwareWrapper to the platform node-provider calls. Node creation and focus lookup
 * unwrap the f the wrapper returns into its platform node, and actions are passed straight to the
 * wrapper with their arguments.
 */
package androidx.core.view.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import com.payu.payuanalytics.analytics.network.KindAwareWrapper;

/* Platform node provider that forwards to the wrapper. */
public class g extends AccessibilityNodeProvider {
    final KindAwareWrapper a;

    public g(KindAwareWrapper wrapper) {
        a = wrapper;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        f info = a.getAccessibilityNodeInfo(virtualViewId);
        // When the wrapper has no node for the id, the platform gets null instead of a failure.
        return info == null ? null : info.a;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        // The focus type is passed unchanged to getAccessibilityActionInfo, and a null result
        // becomes null.
        f info = a.getAccessibilityActionInfo(focus);
        return info == null ? null : info.a;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return a.onTaskCompleted(virtualViewId, action, arguments);
    }
}
