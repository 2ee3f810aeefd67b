package io.flutter.plugins.camerax;

import android.util.Log;

/* The CameraX plugin's proxy registrar: reports failed Dart callbacks. */
public class A0 {
    public static void a(String callbackName, Throwable error) {
        Log.e("CameraXProxy", "Failed to call " + callbackName + " on the Dart side.", error);
    }
}
