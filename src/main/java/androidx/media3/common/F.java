/*
 * Tests whether a MIME type string starts with image/, giving false for null.
 */
package androidx.media3.common;

public final class F {
    public static boolean k(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }
}
