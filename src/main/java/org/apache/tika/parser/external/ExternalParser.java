package org.apache.tika.parser.external;

import java.io.IOException;
import java.io.InputStream;

public final class ExternalParser {
    // Reads the stream to its end and discards what it reads, then closes it
    public static void a(InputStream stream) {
        byte[] buffer = new byte[8192];
        try {
            while (stream.read(buffer) != -1) {
            }
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
