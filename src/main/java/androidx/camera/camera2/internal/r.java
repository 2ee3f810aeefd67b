package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;

public final class r {
    // The AE mode if the camera offers it, else ON (1) if offered, else OFF (0).
    public static int v(androidx.camera.camera2.internal.compat.j characteristics, int mode) {
        int[] modes = (int[]) characteristics.a(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        if (modes == null) {
            return CameraMetadata.CONTROL_AE_MODE_OFF;
        }
        boolean onOffered = false;
        for (int available : modes) {
            if (available == mode) {
                return mode;
            }
            onOffered |= available == CameraMetadata.CONTROL_AE_MODE_ON;
        }
        return onOffered ? CameraMetadata.CONTROL_AE_MODE_ON : CameraMetadata.CONTROL_AE_MODE_OFF;
    }
}
