/*
 * Thin wrapper over SQLiteDatabase: a(), y() and o() begin a transaction, mark it successful and
 * end it, and are called in that order.
 */
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;

public final class b {
    public final SQLiteDatabase b;

    public b(SQLiteDatabase database) {
        this.b = database;
    }

    public void a() {
        b.beginTransaction();
    }

    public void y() {
        b.setTransactionSuccessful();
    }

    public void o() {
        b.endTransaction();
    }
}
