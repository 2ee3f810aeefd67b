/*
 * Immutable result of an ad id lookup: the id string and whether limit ad tracking is on, read
 * through getId and isLimitAdTrackingEnabled.
 */
package com.google.android.gms.ads.identifier;

public final class a {
    public final String a;
    public final boolean b;

    public a(String id, boolean limitAdTracking) {
        this.a = id;
        this.b = limitAdTracking;
    }

    public String getId() {
        return a;
    }

    public boolean isLimitAdTrackingEnabled() {
        return b;
    }
}
