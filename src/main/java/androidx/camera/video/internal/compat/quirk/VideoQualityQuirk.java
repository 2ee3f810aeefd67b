/*
 * Adds one boolean test d of a J camera and a video quality.
 */
package androidx.camera.video.internal.compat.quirk;

public interface VideoQualityQuirk extends androidx.camera.core.impl.E0 {
    boolean d(androidx.camera.core.impl.J camera, androidx.camera.video.g quality);
}
