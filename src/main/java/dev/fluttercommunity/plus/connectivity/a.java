package dev.fluttercommunity.plus.connectivity;

import androidx.appcompat.app.P;
import io.flutter.plugin.common.g;

/* Connectivity reporter: a.b = the ConnectivityManager, b = the Dart event sink. */
public final class a {
    public final P a;
    public final g b;

    public a(P a, g b) {
        this.a = a;
        this.b = b;
    }
}
