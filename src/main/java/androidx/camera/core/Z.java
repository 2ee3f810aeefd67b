/*
 * Single-method interface whose close takes no arguments and returns nothing.
 */
package androidx.camera.core;

public interface Z {
    void close();
}
