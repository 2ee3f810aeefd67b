/*
 * Keeps a list of base URLs and a cache key; a() returns the key exactly as passed in, null
 * included.
 */
package androidx.media3.exoplayer.dash.manifest;

import java.util.List;

public class m {
    public final List b;
    final String c;

    public m(List baseUrls, String cacheKey) {
        this.b = baseUrls;
        this.c = cacheKey;
    }

    public String a() {
        return c;
    }
}
