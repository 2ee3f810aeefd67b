package io.flutter.plugins.camerax;

/* Result of a Dart callback: d = failed, c = its error. */
public final class I0 {
    public final Throwable c;
    public final boolean d;

    public I0(boolean failed, Throwable error) {
        this.d = failed;
        this.c = error;
    }
}
