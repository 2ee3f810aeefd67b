/*
 * Looks up the device's advertising id, turning the service state into exceptions before it reads
 * the id.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public final class b {
    // Asks the device's ad-id service (AdIdService stands in for it).
    public static a a(Context context) throws IOException, com.google.android.gms.common.h, com.google.android.gms.common.i {
        // The state is read once, so both checks see the same value: missing throws h, and update
        // required throws i.
        int state = AdIdService.state;
        if (state == AdIdService.MISSING) {
            throw new com.google.android.gms.common.h("Google Play services not available");
        }
        if (state == AdIdService.UPDATE_REQUIRED) {
            throw new com.google.android.gms.common.i("Google Play services needs an update");
        }
        String id = AdIdService.id(context);
        // A null id becomes an IOException, so a returned a always has a non-null id.
        if (id == null) {
            throw new IOException("Advertising id service did not answer");
        }
        // limitAdTracking is read after the id, in a separate read.
        return new a(id, AdIdService.limitAdTracking);
    }
}
