package org.slf4j;

public final class d {
    public static b b(Class<?> cls) {
        return new b(cls.getSimpleName());
    }
}
