/*
 * Pairs a CameraDevice with an Executor, both final; the executor can be null, since subclass m
 * passes null.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Executor;

public class l {
    public final CameraDevice a;
    public final Executor b;

    public l(CameraDevice device, Executor executor) {
        this.a = device;
        this.b = executor;
    }
}
