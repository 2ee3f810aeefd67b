package androidx.datastore.core;

/**
 * Exposes a data flow and a method d taking a two-argument transform and a continuation.
 */
public interface i {
    Object d(kotlin.jvm.functions.Function2 transform, kotlin.coroutines.jvm.internal.h continuation);

    kotlinx.coroutines.flow.d getData();
}
