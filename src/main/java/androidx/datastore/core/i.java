package androidx.datastore.core;

public interface i {
    Object d(kotlin.jvm.functions.p transform, kotlin.coroutines.jvm.internal.h continuation);

    kotlinx.coroutines.flow.d getData();
}
