// Stands in for the Play Store app's in-app update service on the device.
package com.google.android.play.core.appupdate.internal;

import java.util.ArrayList;
import java.util.List;

public class PlayStoreService {
    // null: no Play Store on the device.
    public static PlayStoreService installed;
    public final List<String> completeRequests = new ArrayList<>();
    public int completeUpdateError;

    // Returns the install error code, 0 when the downloaded update is being installed.
    public int completeUpdate(String packageName) {
        completeRequests.add(packageName);
        return completeUpdateError;
    }
}
