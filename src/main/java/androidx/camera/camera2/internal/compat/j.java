/*
 * Wraps CameraCharacteristics; a(key) reads a value straight from it, giving null when the camera
 * does not report that key.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCharacteristics;

public final class j {
    public final CameraCharacteristics b;

    public j(CameraCharacteristics characteristics) {
        this.b = characteristics;
    }

    public Object a(CameraCharacteristics.Key key) {
        return this.b.get(key);
    }
}
