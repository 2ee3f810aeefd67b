package androidx.core.graphics;

/* Insets: a left, b top, c right, d bottom. */
public final class c {
    public final int a, b, c, d;

    public c(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}
