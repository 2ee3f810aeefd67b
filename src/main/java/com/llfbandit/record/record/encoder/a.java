/*
 * Writes raw chunks straight to a file stream: b() must open the stream before encode() is called,
 * and c() closes it.
 */
package com.llfbandit.record.record.encoder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/* PCM encoder: appends each chunk to the file at path. */
public final class a {
    private final String path;
    private OutputStream out;

    public a(String path) {
        this.path = path;
    }

    public void b() throws IOException {
        // Opening the file truncates any file already at path, so each b() starts the file over.
        out = new FileOutputStream(path);
    }

    public void encode(byte[] chunk) throws IOException {
        // No header or framing is added, so the bytes reach the file exactly as passed.
        out.write(chunk);
    }

    public void c() throws IOException {
        // Closing is skipped when b() was never called.
        if (out != null) {
            out.close();
        }
    }
}
