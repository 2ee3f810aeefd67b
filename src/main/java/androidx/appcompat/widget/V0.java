package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/* Text watcher that shows the clear icon a while the field has text. */
public class V0 implements TextWatcher {
    final View a;

    public V0(View icon) {
        a = icon;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        a.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
