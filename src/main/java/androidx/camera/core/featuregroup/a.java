/*
 * Feature check: a.m rejects a group when b returns false for any member.
 */
package androidx.camera.core.featuregroup;

public interface a {
    boolean b(androidx.camera.camera2.internal.m0 useCaseInfo, androidx.camera.core.impl.J cameraInfo);
}
