package org.apache.commons.io;

import java.io.Closeable;
import java.io.IOException;

public final class d {
    // Closes quietly: null does nothing and a failure to close is swallowed
    public static void a(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
