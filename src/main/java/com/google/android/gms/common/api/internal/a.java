/*
 * Key identified only by its API name: equals and hashCode both use that string, so equal names
 * give equal keys.
 */
package com.google.android.gms.common.api.internal;

public final class a {
    private final String apiName;

    public a(String apiName) {
        this.apiName = apiName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a && ((a) o).apiName.equals(apiName);
    }

    @Override
    public int hashCode() {
        return apiName.hashCode();
    }
}
