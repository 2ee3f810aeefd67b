/*
 * Creates its fragment manager lazily on first request. A back press with a non-empty back stack
 * queues a pop of the top entry and drains it at once; with an empty back stack the activity's
 * default back handling runs.
 */
package androidx.fragment.app;

import android.app.Activity;

/* Activity that hosts fragments. */
public class L extends Activity {
    FragmentManager a;

    public FragmentManager getSupportFragmentManager() {
        if (a == null) a = new FragmentManager(this);
        return a;
    }

    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.c.isEmpty()) {
            super.onBackPressed();
        } else {
            manager.x(new d0(manager, -1, 0), false);
            manager.z(true);
        }
    }
}
