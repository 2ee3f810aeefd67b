package androidx.recyclerview.widget;

/* A pending change animation: old holder a, new holder b, moving from (c, d) to (e, f). */
public class e {
    public a0 a, b;
    public int c, d, e, f;

    public e(a0 oldHolder, a0 newHolder, int fromX, int fromY, int toX, int toY) {
        a = oldHolder;
        b = newHolder;
        c = fromX;
        d = fromY;
        e = toX;
        f = toY;
    }
}
