package androidx.datastore.preferences.core;

// Runs the preferences transform on the current preferences
public final class c implements kotlin.jvm.functions.p {
    final kotlin.jvm.functions.p a;

    public c(kotlin.jvm.functions.p transform, Object continuation) {
        this.a = transform;
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        return a.invoke(preferences, continuation);
    }
}
