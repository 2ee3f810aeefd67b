/*
 * SQLiteOpenHelper fixed at version 1 that runs the given schema statements in order when the
 * database is first created, and caches one b wrapper around the writable database.
 */
package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class c extends SQLiteOpenHelper {
    final String[] a;
    b d;

    public c(Context context, String name, String[] schema) {
        super(context, name, null, 1);
        this.a = schema;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The statements run inside onCreate's transaction, so a failing one throws and aborts
        // creation.
        for (String statement : a) {
            db.execSQL(statement);
        }
    }

    /**
     * The version is always 1 here, so no upgrade steps are defined.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // The first writable database is kept, so a closed one stays closed.
    public synchronized b s() {
        // Because the method is synchronized, concurrent first calls still build only one wrapper.
        if (d == null) {
            d = new b(getWritableDatabase());
        }
        return d;
    }
}
