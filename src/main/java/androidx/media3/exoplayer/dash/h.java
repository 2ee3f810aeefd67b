/*
 * Holds two mutable fields: an upstream p reference A and an IOException C.
 */
package androidx.media3.exoplayer.dash;

import java.io.IOException;

public final class h {
    public androidx.media3.exoplayer.upstream.p A;
    public IOException C;
}
