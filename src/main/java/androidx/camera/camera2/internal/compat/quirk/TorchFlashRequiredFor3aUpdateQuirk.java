/*
 * Quirk carrying the characteristics wrapper it was built with in field a; it holds no other
 * state.
 */
package androidx.camera.camera2.internal.compat.quirk;

public final class TorchFlashRequiredFor3aUpdateQuirk implements androidx.camera.core.impl.E0 {
    public final androidx.camera.camera2.internal.compat.j a;

    public TorchFlashRequiredFor3aUpdateQuirk(androidx.camera.camera2.internal.compat.j characteristics) {
        this.a = characteristics;
    }
}
