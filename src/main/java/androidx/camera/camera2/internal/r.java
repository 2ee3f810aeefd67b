package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCharacteristics;

public final class r {
    // The AE mode if the camera offers it, else ON (1) if offered, else OFF (0).
    public static int v(androidx.camera.camera2.internal.compat.j characteristics, int mode) {
        int[] modes = (int[]) characteristics.a(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        if (modes == null) {
            return 0;
        }
        boolean on = false;
        for (int m : modes) {
            if (m == mode) {
                return mode;
            }
            on |= m == 1;
        }
        return on ? 1 : 0;
    }
}
