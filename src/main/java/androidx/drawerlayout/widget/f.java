package androidx.drawerlayout.widget;

import android.view.Gravity;
import androidx.customview.widget.e;
import com.payu.otpassist.javascriptinterface.SwitchTask;

/* Drag callback of one edge (b = 3 left, 5 right); an edge touch schedules the peek. */
public class f {
    public final int b;
    public final e c;
    public final DrawerLayout e;

    public f(DrawerLayout layout, int gravity) {
        e = layout;
        b = gravity;
        c = gravity == Gravity.LEFT ? layout.p : layout.q;
    }

    public void a() {
        e.postDelayed(new SwitchTask(this, 10), 160);
    }
}
