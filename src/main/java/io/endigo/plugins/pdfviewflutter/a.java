/*
 * Keeps the method channel q passed in as final field b.
 */
package io.endigo.plugins.pdfviewflutter;

import io.flutter.plugin.common.q;

public final class a {
    public final q b;

    public a(q channel) {
        this.b = channel;
    }
}
