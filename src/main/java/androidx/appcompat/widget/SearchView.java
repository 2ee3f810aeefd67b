package androidx.appcompat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/* Search box: its posted task u() shows the clear button only while there is a query. */
public class SearchView extends LinearLayout {
    public final EditText a;
    public final View b;

    public SearchView(Context context) {
        super(context);
        a = new EditText(context);
        b = new View(context);
        addView(a);
        addView(b);
    }

    public void u() {
        b.setVisibility(TextUtils.isEmpty(a.getText()) ? View.GONE : View.VISIBLE);
    }
}
