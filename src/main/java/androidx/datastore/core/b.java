/*
 * IOException subtype built from a message and a cause.
 */
package androidx.datastore.core;

import java.io.IOException;

public class b extends IOException {
    public b(String message, Throwable cause) {
        super(message, cause);
    }
}
