package com.llfbandit.record.record.encoder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/* PCM encoder: appends each chunk to the file a. */
public final class a {
    private final String a;
    private OutputStream b;

    public a(String a) {
        this.a = a;
    }

    public void b() throws IOException {
        b = new FileOutputStream(a);
    }

    public void encode(byte[] chunk) throws IOException {
        b.write(chunk);
    }

    public void c() throws IOException {
        if (b != null) {
            b.close();
        }
    }
}
