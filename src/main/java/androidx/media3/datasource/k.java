/*
 * Immutable value holding one data request exactly as given to the constructor. No field is
 * checked or copied, so the body array stays shared with the caller.
 */
package androidx.media3.datasource;

import android.net.Uri;

public final class k {
    public final Uri a;
    public final int b;
    public final byte[] c;
    public final Object d;
    public final long e;
    public final long f;
    public final String g;
    public final int h;

    public k(Uri uri, int httpMethod, byte[] body, Object headers, long position, long length, String key, int flags) {
        this.a = uri;
        this.b = httpMethod;
        this.c = body;
        this.d = headers;
        this.e = position;
        this.f = length;
        this.g = key;
        this.h = flags;
    }
}
