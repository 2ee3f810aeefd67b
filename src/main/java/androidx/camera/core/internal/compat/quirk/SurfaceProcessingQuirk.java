/*
 * Quirk interface whose a takes no arguments and returns a boolean.
 */
package androidx.camera.core.internal.compat.quirk;

public interface SurfaceProcessingQuirk {
    boolean a();
}
