package io.flutter.plugins.camerax;

/* Plugin error sent to Dart as [a code, b message, c details]. */
public final class y extends Exception {
    public final String a;
    public final String b;
    public final Object c;

    public y(String code, String message, Object details) {
        super(message);
        this.a = code;
        this.b = message;
        this.c = details;
    }
}
