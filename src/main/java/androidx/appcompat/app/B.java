/*
 * Single-method interface: h takes no arguments and returns nothing.
 */
package androidx.appcompat.app;

public interface B {
    void h();
}
