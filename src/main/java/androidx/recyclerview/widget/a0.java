package androidx.recyclerview.widget;

import android.view.View;

/* View holder of one item view. */
public class a0 {
    public final View itemView;

    public a0(View itemView) {
        this.itemView = itemView;
    }
}
