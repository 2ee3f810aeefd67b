/*
 * Base pair with a null executor; the second argument is not kept.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

public final class m extends l {
    public m(CameraDevice device, Object extra) {
        super(device, null);
    }
}
