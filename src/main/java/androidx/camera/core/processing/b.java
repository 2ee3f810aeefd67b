/*
 * Immutable bundle of eight values set once by the constructor: the data, Exif wrapper, format
 * code, size, crop rectangle, rotation in degrees, transform matrix and capture result.
 */
package androidx.camera.core.processing;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

/* An image packet: data (an image or JPEG bytes) with its Exif and geometry. */
public final class b {
    public final Object a;
    public final androidx.camera.core.impl.utils.i b;
    public final int c;
    public final Size d;
    public final Rect e;
    public final int f;
    public final Matrix g;
    public final Object h;

    /**
     * Arguments are stored without checks, so a null size or crop is accepted here.
     */
    public b(Object data, androidx.camera.core.impl.utils.i exif, int format, Size size, Rect cropRect, int rotationDegrees,
            Matrix transform, Object captureResult) {
        this.a = data;
        this.b = exif;
        this.c = format;
        this.d = size;
        this.e = cropRect;
        this.f = rotationDegrees;
        this.g = transform;
        this.h = captureResult;
    }
}
