package androidx.camera.camera2.impl;

import android.hardware.camera2.CaptureRequest;

public final class b {
    // The option id of a capture-request key; equal keys give equal options.
    public static Object v(CaptureRequest.Key key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}
