package androidx.appcompat.widget;

import androidx.appcompat.view.menu.n;
import androidx.appcompat.view.menu.z;

/* Menu presenter: its own menu c and the optional callback e. */
public class j {
    public final n c;
    public z e;

    public j(n menu) {
        c = menu;
    }
}
