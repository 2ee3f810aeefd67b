/*
 * Single-method interface: b takes nothing and returns an Object.
 */
package androidx.camera.core;

public interface m {
    Object b();
}
