/*
 * IOException subclass that carries only a message, passed straight to IOException.
 */
package androidx.media3.exoplayer.dash;

import java.io.IOException;

public class a extends IOException {
    public a(String message) {
        super(message);
    }
}
