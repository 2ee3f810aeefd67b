/*
 * Callback taking a view and m0 insets and returning m0 insets.
 */
package androidx.core.view;

import android.view.View;

public interface t {
    m0 d(View view, m0 insets);
}
