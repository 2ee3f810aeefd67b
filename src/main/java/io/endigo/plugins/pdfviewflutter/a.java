package io.endigo.plugins.pdfviewflutter;

import io.flutter.plugin.common.q;

public final class a {
    public final q b;

    public a(q b) {
        this.b = b;
    }
}
