package androidx.core.view;

/* Content info: a holds the platform ContentInfo. */
public final class f {
    public final com.payu.india.Payu.b a;

    public f(com.payu.india.Payu.b holder) {
        a = holder;
    }
}
