/*
 * Single-method interface: c takes one int argument and returns nothing.
 */
package androidx.appcompat.widget;

public interface d0 {
    void c(int newState);
}
