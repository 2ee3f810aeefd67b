package androidx.loader.content;

public final class b {
    public final Object a;
    public final Object b;
    public final int c;

    public b(Object owner, com.payu.assetprovider.task.base.TaskHelper helper, int kind) {
        this.a = owner;
        this.b = helper;
        this.c = kind;
    }
}
