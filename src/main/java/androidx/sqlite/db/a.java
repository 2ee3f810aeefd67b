/*
 * Query that keeps only its SQL text, in a.
 */
package androidx.sqlite.db;

public final class a {
    public final String a;

    public a(String sql, int argCount) {
        this.a = sql;
    }
}
