package com.google.firebase.components;

public final class r {
    private final Class type;

    private r(Class type) {
        this.type = type;
    }

    public static r a(Class type) {
        return new r(type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r && ((r) o).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
