/*
 * Checked exception carrying only a message, with no cause.
 */
package androidx.camera.core.internal.utils;

public final class b extends Exception {
    public b(String message) {
        super(message);
    }
}
