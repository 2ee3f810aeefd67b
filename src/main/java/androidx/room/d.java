/*
 * Table invalidation state for a room database i: a() lazily creates a temporary modification-log
 * table and compiles a statement that clears its invalidated flags, then caches that statement in
 * f.
 */
package androidx.room;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class d {
    public final i c;
    public final AtomicBoolean d = new AtomicBoolean();
    public androidx.sqlite.db.framework.d f;
    public final androidx.arch.core.internal.f h = new androidx.arch.core.internal.f();

    public d(i database) {
        this.c = database;
    }

    // Sets up the modification log on first use; a closed database throws here.
    public boolean a() {
        // f doubles as the setup-done flag, so the table and statement are created once per
        // instance, and the method returns true either way.
        if (f == null) {
            // c.c.s() opens the writable database or reuses the cached one.
            SQLiteDatabase db = c.c.s().b;
            db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            f = new androidx.sqlite.db.framework.d(db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1"));
        }
        return true;
    }
}
