/*
 * Wraps a single arbitrary object, set once at construction in a.
 */
package io.flutter.embedding.engine.systemchannels;

public final class a {
    public final Object a;

    public a(Object a) {
        this.a = a;
    }
}
