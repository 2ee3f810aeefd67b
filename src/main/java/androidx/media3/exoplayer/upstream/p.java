/*
 * Interface with one action, a(), which may throw IOException.
 */
package androidx.media3.exoplayer.upstream;

import java.io.IOException;

public interface p {
    void a() throws IOException;
}
