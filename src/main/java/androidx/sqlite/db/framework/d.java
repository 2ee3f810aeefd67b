/*
 * Wraps a compiled statement; z() runs it as UPDATE or DELETE and returns the number of rows
 * changed.
 */
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

public final class d {
    final SQLiteStatement a;

    public d(SQLiteStatement statement) {
        this.a = statement;
    }

    public int z() {
        return a.executeUpdateDelete();
    }
}
