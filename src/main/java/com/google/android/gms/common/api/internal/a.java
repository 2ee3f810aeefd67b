package com.google.android.gms.common.api.internal;

public final class a {
    private final String a;

    public a(String apiName) {
        this.a = apiName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a && ((a) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
