/*
 * Reads and writes rows of the Preference table through the database's writable connection.
 */
package androidx.work.impl.model;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;

public final class e {
    final WorkDatabase a;

    public e(WorkDatabase database) {
        this.a = database;
    }

    public Long i(String key) {
        Cursor cursor = a.c.s().b.rawQuery("SELECT long_value FROM Preference WHERE `key` = ?", new String[]{key});
        try {
            // Returns null both when no row has the key and when its long_value is NULL.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public void m(c preference) {
        // INSERT OR REPLACE overwrites any existing row with the same key, because key is the
        // primary key.
        a.c.s().b.execSQL("INSERT OR REPLACE INTO Preference (`key`, long_value) VALUES (?, ?)", new Object[]{preference.a, preference.b});
    }
}
