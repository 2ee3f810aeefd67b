/*
 * Resolves a reference URI against a base, using the base alone when the reference is null or
 * empty. It also checks a value for null and throws an IllegalStateException with the given
 * message when it is null.
 */
package androidx.media3.common.util;

import android.net.Uri;

import java.net.URI;

public final class a {
    public static Uri y(String base, String reference) {
        return Uri.parse(reference == null || reference.isEmpty() ? base : URI.create(base).resolve(reference).toString());
    }

    public static Object k(Object value, String message) {
        if (value == null) {
            throw new IllegalStateException(message);
        }
        return value;
    }
}
