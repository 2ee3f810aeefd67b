/*
 * Wraps a CameraCaptureSession, kept in the final field a.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;

public final class h {
    public final CameraCaptureSession a;

    public h(CameraCaptureSession session, Object extra) {
        this.a = session;
    }
}
