/*
 * Wraps a feature set; toString prints it as ResolvedFeatureGroup(features=...), used in a.m's
 * conflict message.
 */
package androidx.camera.core.featuregroup.impl;

import java.util.Set;

public final class c {
    public final Set a;

    public c(Set features) {
        this.a = features;
    }

    @Override
    public String toString() {
        return "ResolvedFeatureGroup(features=" + this.a + ")";
    }
}
