/*
 * Base database that wraps an SQLite open helper built from the name and schema, runs raw queries
 * and forwards transaction calls. A transaction goes c(), then h() on success, then f(), which map
 * to begin, mark successful and end.
 */
package androidx.room;

import android.content.Context;
import android.database.Cursor;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class i {
    public final androidx.sqlite.db.framework.c c;
    public boolean f;
    public final ReentrantReadWriteLock h = new ReentrantReadWriteLock();

    protected i(Context context, String name, String... schema) {
        this.c = new androidx.sqlite.db.framework.c(context, name, schema);
    }

    public Cursor g(androidx.sqlite.db.a query) {
        // Runs only the SQL text in query.a, with no bound arguments.
        return c.s().b.rawQuery(query.a, null);
    }

    public void c() {
        c.s().a();
    }

    public void h() {
        c.s().y();
    }

    public void f() {
        c.s().o();
    }
}
