package androidx.work.impl.constraints.trackers;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Objects;

public class d {
    public final ArrayList a = new ArrayList();
    public Object e_2;

    // A changed state is pushed to every controller on the main thread
    public void b(Object state) {
        if (Objects.equals(e_2, state)) {
            return;
        }
        e_2 = state;
        new Handler(Looper.getMainLooper()).post(new androidx.camera.core.impl.utils.futures.j(4, new ArrayList(a), this));
    }
}
