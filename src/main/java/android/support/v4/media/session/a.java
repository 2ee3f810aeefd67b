package android.support.v4.media.session;

import android.os.Handler;
import android.os.Looper;
import java.util.HashSet;

public final class a {
    public static Handler f(Looper looper) {
        return Handler.createAsync(looper);
    }

    /* A feature group is supported when no two features are of one kind and each works with the use cases on this camera. */
    public static void m(androidx.camera.core.impl.J camera, androidx.camera.camera2.internal.m0 useCases, androidx.camera.core.featuregroup.impl.c group) {
        HashSet<Class> kinds = new HashSet<>();
        for (Object feature : group.a) {
            if (!kinds.add(feature.getClass())) throw new IllegalArgumentException("Conflicting features in " + group);
            if (!((androidx.camera.core.featuregroup.a) feature).b(useCases, camera)) {
                throw new androidx.camera.core.internal.e(feature + " is not supported with " + useCases.f);
            }
        }
    }
}
