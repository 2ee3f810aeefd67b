/*
 * Wraps a two-argument transform. When invoked, it forwards the preferences and the continuation
 * to it unchanged and returns whatever the transform returns.
 */
package androidx.datastore.preferences.core;

// Runs the preferences transform on the current preferences
public final class c implements kotlin.jvm.functions.Function2 {
    final kotlin.jvm.functions.Function2 a;

    public c(kotlin.jvm.functions.Function2 transform, Object continuation) {
        this.a = transform;
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        return a.invoke(preferences, continuation);
    }
}
