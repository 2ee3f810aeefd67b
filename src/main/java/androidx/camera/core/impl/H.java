/*
 * Checked exception carrying only a message, with no cause.
 */
package androidx.camera.core.impl;

/* Socket error payload. */
public final class H extends Exception {
    public H(String message) {
        super(message);
    }
}
