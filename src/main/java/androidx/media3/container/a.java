/*
 * Logs tagged messages at info or debug level. Format arguments are applied under US locale only
 * when some are given, so a message with no arguments is logged unchanged even if it contains a
 * percent sign.
 */
package androidx.media3.container;

import android.util.Log;

import java.util.Locale;

public final class a {
    public final String a;

    public a(String tag) {
        this.a = tag;
    }

    public void b(String format, Object... args) {
        Log.i("PlayCore", e(a, format, args));
    }

    public void d(String format, Object[] args) {
        Log.d("PlayCore", e(a, format, args));
    }

    public static String e(String tag, String format, Object[] args) {
        return tag + " : " + (args.length > 0 ? String.format(Locale.US, format, args) : format);
    }
}
