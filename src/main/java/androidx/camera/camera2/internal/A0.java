/*
 * Holds a state starting at UNINITIALIZED and an opener callback d_2; e moves the state to
 * RELEASED while holding the lock object a_2.
 */
package androidx.camera.camera2.internal;

public final class A0 {
    public enum a { UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENED, OPENING, CLOSED, RELEASING, RELEASED }

    public interface b {
        void p();
    }

    public final Object a_2 = new Object();
    public final b d_2;
    public a j = a.UNINITIALIZED;

    public A0(b opener) {
        this.d_2 = opener;
    }

    public void e() {
        synchronized (this.a_2) {
            this.j = a.RELEASED;
        }
    }
}
