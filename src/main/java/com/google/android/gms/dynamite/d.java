/*
 * Turns the crop area of a three-plane camera image into JPEG bytes. Each pixel's luma sample and
 * shared chroma samples become one packed colour, the colours fill a bitmap, and the bitmap is
 * compressed at the given quality.
 */
package com.google.android.gms.dynamite;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import androidx.camera.core.j0;

import java.io.ByteArrayOutputStream;

public final class d {
    // YUV_420_888 image -> RGB of the crop rect (BT.601) -> JPEG (rotation is left to the caller's Exif).
    public static byte[] n(j0 image, Rect crop, int quality, int rotationDegrees) throws androidx.camera.core.internal.utils.b {
        j0.a[] planes = image.e();
        int[] argb = new int[crop.width() * crop.height()];
        int k = 0;
        for (int row = crop.top; row < crop.bottom; row++) {
            for (int col = crop.left; col < crop.right; col++) {
                float y = planes[0].c().get(row * planes[0].a() + col * planes[0].b()) & 0xff;
                // Chroma is halved in both directions, so the 2x2 block at rows 4–5 and columns
                // 6–7 shares the sample at row 2, column 3.
                int at = row / 2 * planes[1].a() + col / 2 * planes[1].b();
                float u = (planes[1].c().get(at) & 0xff) - 128, v = (planes[2].c().get(at) & 0xff) - 128;
                // Neutral chroma (raw u = v = 128) gives grey, so y 128 becomes rgb(128,128,128).
                argb[k++] = Color.rgb(clamp(y + 1.402f * v), clamp(y - 0.344f * u - 0.714f * v), clamp(y + 1.772f * u));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An empty crop counts as an encoding failure, so createBitmap never sees a zero size.
        if (argb.length == 0 || !Bitmap.createBitmap(argb, crop.width(), crop.height(), Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.JPEG, quality, out)) {
            throw new androidx.camera.core.internal.utils.b("Failed to encode the YUV image to JPEG.");
        }
        return out.toByteArray();
    }

    private static int clamp(float x) {
        return Math.max(0, Math.min(255, Math.round(x)));
    }
}
