package androidx.appcompat.app;

import android.view.Window;

/* The window callback of the app-compat delegate. */
public abstract class y implements Window.Callback {
}
