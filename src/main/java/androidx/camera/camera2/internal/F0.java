package androidx.camera.camera2.internal;

/* GoogleApiManager connection callback of one API client (d = its key, f = the manager). */
public final class F0 {
    public final Object a_2;
    public Object b;
    public boolean c;
    public final Object d;
    public Object e_2;
    public final Object f;

    public F0(Object manager, Object client, Object key) {
        this.f = manager;
        this.a_2 = client;
        this.d = key;
    }
}
