/*
 * Holds a single wrapper; the shared static b is created once with wrapper argument 1.
 */
package androidx.camera.lifecycle;

public final class g {
    public static final g b = new g(new com.payu.custombrowser.wrapper.b(1));
    public final com.payu.custombrowser.wrapper.b a;

    public g(com.payu.custombrowser.wrapper.b wrapper) {
        this.a = wrapper;
    }
}
