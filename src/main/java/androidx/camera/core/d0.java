/*
 * Checked exception carrying a message and an underlying cause.
 */
package androidx.camera.core;

public final class d0 extends Exception {
    public d0(String message, Throwable cause) {
        super(message, cause);
    }
}
