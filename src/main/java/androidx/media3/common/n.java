/*
 * Holds one MIME type string in a field also named n.
 */
package androidx.media3.common;

public final class n {
    public final String n;

    public n(String mimeType) {
        this.n = mimeType;
    }
}
