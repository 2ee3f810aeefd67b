// Stands in for the advertising-id service of Google Play services on the device.
package com.google.android.gms.ads.identifier;

import android.content.Context;

public final class AdIdService {
    public static final int READY = 0, MISSING = 1, UPDATE_REQUIRED = 2;
    public static int state = MISSING;
    public static String deviceId;
    public static boolean limitAdTracking;

    static String id(Context context) {
        return deviceId;
    }
}
