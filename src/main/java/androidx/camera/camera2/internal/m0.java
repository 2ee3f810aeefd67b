/*
 * Holds a use-case list in f and a feature set in d_2, typed Object.
 */
package androidx.camera.camera2.internal;

public final class m0 {
    public final Object d_2;
    public final Object f;

    public m0(java.util.List useCases, java.util.Set features) {
        this.f = useCases;
        this.d_2 = features;
    }
}
