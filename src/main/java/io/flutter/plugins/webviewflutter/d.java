package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.c;
import io.flutter.plugin.common.x;
import kotlin.Lazy;
import kotlin.LazyKt;

/* Pigeon API holder: a = the messenger to Dart, b = the channel codec. */
public final class d {
    public static final Lazy b = LazyKt.lazy(() -> x.b);
    public final c a;

    public d(c messenger) {
        this.a = messenger;
    }
}
