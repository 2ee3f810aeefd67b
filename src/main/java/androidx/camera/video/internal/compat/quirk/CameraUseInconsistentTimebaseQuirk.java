/*
 * Empty class implementing the E0 interface, adding no members.
 */
package androidx.camera.video.internal.compat.quirk;

public final class CameraUseInconsistentTimebaseQuirk implements androidx.camera.core.impl.E0 {
}
