/*
 * Shared static instance wrapping a c that holds no DynamicRangeProfiles.
 */
package androidx.camera.camera2.internal.compat.params;

public final class d {
    public static final com.google.firebase.platforminfo.d a = new com.google.firebase.platforminfo.d(new c(null), 4);
}
