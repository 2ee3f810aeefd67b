package androidx.appcompat.widget;

import java.util.ArrayList;

/* Activity binding of a plugin: the current activity and its registered result listeners. */
public class E1 implements io.flutter.embedding.engine.plugins.activity.b {
    public final Object a_2;
    public final ArrayList b = new ArrayList();

    public E1(Object activity) {
        a_2 = activity;
    }

    public void a(de.ffuf.in_app_update.e listener) {
        b.add(listener);
    }
}
