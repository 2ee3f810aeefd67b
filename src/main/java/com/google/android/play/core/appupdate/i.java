package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.appupdate.internal.PlayStoreService;
import com.google.android.play.core.appupdate.internal.o;

public final class i {
    public static final androidx.media3.container.a e = new androidx.media3.container.a("AppUpdateService");
    public final o a_2;

    // Connected only when the Play Store's update service is on the device.
    public i(Context context) {
        PlayStoreService store = PlayStoreService.installed;
        this.a_2 = store == null ? null : new o(store);
    }
}
