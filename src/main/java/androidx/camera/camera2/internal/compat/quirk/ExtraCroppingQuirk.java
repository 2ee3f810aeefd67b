/*
 * Quirk type with no state; it only implements the E0 marker.
 */
package androidx.camera.camera2.internal.compat.quirk;

public final class ExtraCroppingQuirk implements androidx.camera.core.impl.E0 {
}
