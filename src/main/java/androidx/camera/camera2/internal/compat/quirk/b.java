package androidx.camera.camera2.internal.compat.quirk;

import java.util.ArrayList;

/* The device's camera2 quirks; none is known for this build. */
public final class b {
    public static androidx.work.impl.utils.g a_2 = new androidx.work.impl.utils.g(new ArrayList());
}
