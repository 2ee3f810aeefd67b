package io.flutter.plugins.camerax;

/* An observable (a) sent to Dart with its kind (b). */
public final class T {
    public final Object a;
    public final V b;

    public T(Object source, V kind) {
        this.a = source;
        this.b = kind;
    }
}
