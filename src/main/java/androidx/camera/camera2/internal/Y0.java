package androidx.camera.camera2.internal;

import java.util.Set;

/* Firebase component container. */
public interface Y0 {
    Set e(Object qualified);
}
