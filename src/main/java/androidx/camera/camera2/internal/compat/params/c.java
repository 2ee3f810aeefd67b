package androidx.camera.camera2.internal.compat.params;

import android.hardware.camera2.params.DynamicRangeProfiles;

public final class c {
    // null: the camera reports no profiles (SDR only).
    public final DynamicRangeProfiles a;

    public c(DynamicRangeProfiles profiles) {
        this.a = profiles;
    }
}
