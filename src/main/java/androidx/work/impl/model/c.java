/*
 * Immutable pair of a key and a long value for one Preference row.
 */
package androidx.work.impl.model;

public final class c {
    public final String a;
    public final long b;

    public c(String key, long value) {
        this.a = key;
        this.b = value;
    }
}
