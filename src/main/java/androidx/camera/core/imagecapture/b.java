/*
 * Pairs an image packet with a JPEG quality int, both final.
 */
package androidx.camera.core.imagecapture;

public final class b {
    public final androidx.camera.core.processing.b a;
    public final int b;

    public b(androidx.camera.core.processing.b packet, int jpegQuality) {
        this.a = packet;
        this.b = jpegQuality;
    }
}
