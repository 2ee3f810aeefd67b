/*
 * Fixed array of S groups with its length cached in a_2; a(index) reads one group and throws for
 * any index outside 0 to a_2 minus 1.
 */
package androidx.media3.exoplayer.source;

import androidx.media3.common.S;

public final class h0 {
    public final int a_2;
    final S[] b;

    public h0(S... groups) {
        this.b = groups;
        this.a_2 = groups.length;
    }

    public S a(int index) {
        return b[index];
    }
}
