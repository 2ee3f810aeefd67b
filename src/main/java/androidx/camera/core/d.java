/*
 * Argument check: h throws IllegalArgumentException with the message when the condition is false.
 */
package androidx.camera.core;

public final class d {
    public static void h(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
