package androidx.fragment.app;

/* Pop of the back stack: id -1 pops the top entry, else down to entry id (flag 1 pops that entry too). */
public class d0 {
    final FragmentManager a;
    final int b, c;

    public d0(FragmentManager manager, int id, int flags) {
        a = manager;
        b = id;
        c = flags;
    }
}
