/*
 * Method call whose name a and arguments b are set once at construction.
 */
package io.flutter.plugin.common;

public final class m {
    public final String a;
    public final Object b;

    public m(String method, Object arguments) {
        this.a = method;
        this.b = arguments;
    }
}
