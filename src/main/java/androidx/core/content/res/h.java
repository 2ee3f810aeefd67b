package androidx.core.content.res;

import android.widget.EditText;

/* Helper bound to one EditText. */
public class h {
    public final EditText a;

    public h(EditText editText) {
        a = editText;
    }
}
