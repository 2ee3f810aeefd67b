package io.flutter.plugin.common;

public final class m {
    public final String a;
    public final Object b;

    public m(String a, Object b) {
        this.a = a;
        this.b = b;
    }
}
