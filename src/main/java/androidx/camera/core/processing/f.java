/*
 * Consumer-style interface: accept takes one value and returns nothing.
 */
package androidx.camera.core.processing;

public interface f {
    void accept(Object value);
}
