/*
 * Stateless quirk type; P looks it up by exact class for kind 6.
 */
package androidx.camera.core.internal.compat.quirk;

public final class IncorrectJpegMetadataQuirk implements androidx.camera.core.impl.E0 {
}
