package androidx.camera.core;

import java.nio.ByteBuffer;

/* An image: its planes, size, and close() to release it. */
public interface j0 extends AutoCloseable {
    interface a {
        int a();

        int b();

        ByteBuffer c();
    }

    a[] e();

    int getWidth();

    int getHeight();

    @Override
    void close();
}
