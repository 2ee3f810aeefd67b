/*
 * Callback interface with one boolean method taking a view.
 */
package androidx.core.view.accessibility;

import android.view.View;

public interface p {
    boolean e(View view);
}
