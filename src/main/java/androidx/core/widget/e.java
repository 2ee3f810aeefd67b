package androidx.core.widget;

import android.widget.ListView;
import com.payu.otpassist.javascriptinterface.SwitchTask;

/* Auto-scroller of a list: scrolls in direction b (+1 down, -1 up) once per frame while o is set. */
public class e {
    public final a a = new a();
    public final ListView c, q;
    public int b;
    public boolean o, m, n;

    public e(ListView list) {
        c = list;
        q = list;
    }

    public void f(int direction) {
        b = direction;
        if (!o) {
            o = m = n = true;
            c.postOnAnimation(new SwitchTask(this, 9));
        }
    }

    public boolean e() {
        return b != 0 && q.canScrollList(b);
    }
}
