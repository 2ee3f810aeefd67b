package androidx.camera.core.impl;

/* Camera filter keeping the cameras with this lens facing. */
public final class t0 {
    public final int a;

    public t0(int lensFacing) {
        this.a = lensFacing;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t0 && ((t0) o).a == this.a;
    }

    @Override
    public int hashCode() {
        return this.a;
    }
}
