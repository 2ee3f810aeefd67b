/*
 * Single-method interface: b takes one int argument and returns nothing.
 */
package androidx.appcompat.widget;

public interface x1 {
    void b(int newPosition);
}
