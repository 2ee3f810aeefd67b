/*
 * Holds one androidx.exifinterface.media.g instance in the final field a.
 */
package androidx.camera.core.impl.utils;

public final class i {
    public final androidx.exifinterface.media.g a;

    public i(androidx.exifinterface.media.g exif) {
        this.a = exif;
    }
}
