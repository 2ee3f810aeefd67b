/*
 * Two methods keyed by an int quality: h returns a j0, m a boolean.
 */
package androidx.camera.core.impl;

public interface i0 {
    j0 h(int quality);

    boolean m(int quality);
}
