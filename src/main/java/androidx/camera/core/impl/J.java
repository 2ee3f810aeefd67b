/*
 * Three-method interface; m takes an int, while r and p take none.
 */
package androidx.camera.core.impl;

/* Camera info. */
public interface J {
    Object m(int feature);

    Object r();

    Object p();
}
