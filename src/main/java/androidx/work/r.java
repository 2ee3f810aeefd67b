package androidx.work;

import android.util.Log;

public class r {
    static final r a = new r();

    public static r e() {
        return a;
    }

    public void c(String tag, String message) {
        Log.d(tag, message);
    }
}
