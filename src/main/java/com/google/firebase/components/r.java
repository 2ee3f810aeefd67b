package com.google.firebase.components;

public final class r {
    private final Class b;

    private r(Class type) {
        this.b = type;
    }

    public static r a(Class type) {
        return new r(type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r && ((r) o).b == b;
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }
}
