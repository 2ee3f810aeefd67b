package com.google.android.gms.dynamite;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import androidx.camera.core.j0;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class d {
    // YUV_420_888 image -> NV21 -> JPEG of the crop rect (rotation is left to the caller's Exif).
    public static byte[] n(j0 image, Rect crop, int quality, int rotationDegrees) throws androidx.camera.core.internal.utils.b {
        int w = image.getWidth(), h = image.getHeight();
        j0.a[] planes = image.e();
        byte[] nv21 = new byte[w * h * 3 / 2];
        int pos = 0;
        ByteBuffer y = planes[0].c();
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                nv21[pos++] = y.get(row * planes[0].a() + col * planes[0].b());
            }
        }
        ByteBuffer u = planes[1].c(), v = planes[2].c();
        for (int row = 0; row < h / 2; row++) {
            for (int col = 0; col < w / 2; col++) {
                int at = row * planes[1].a() + col * planes[1].b();
                nv21[pos++] = v.get(at);
                nv21[pos++] = u.get(at);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!new YuvImage(nv21, ImageFormat.NV21, w, h, null).compressToJpeg(crop, quality, out)) {
            throw new androidx.camera.core.internal.utils.b("YuvImage failed to encode jpeg.");
        }
        return out.toByteArray();
    }
}
