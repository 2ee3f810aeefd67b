/*
 * Work database whose schema is a single Preference table mapping a key to a long value; j() gives
 * access to that table.
 */
package androidx.work.impl;

import android.content.Context;

public class WorkDatabase extends androidx.room.i {
    // name null keeps the database in memory
    public WorkDatabase(Context context, String name) {
        super(context, name, "CREATE TABLE IF NOT EXISTS Preference (`key` TEXT NOT NULL PRIMARY KEY, long_value INTEGER)");
    }

    public androidx.work.impl.model.e j() {
        // Builds a new e accessor on each call.
        return new androidx.work.impl.model.e(this);
    }
}
