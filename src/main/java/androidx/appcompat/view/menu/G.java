package androidx.appcompat.view.menu;

/* Submenu: A is the parent menu, B the item that opens it. */
public class G extends n {
    public final n A;
    public final Object B;

    public G(n parent, Object item) {
        super(parent.getContext());
        A = parent;
        B = item;
    }

    @Override
    public n k() {
        return A.k();
    }
}
