/*
 * Non-final class with no members, open for subclassing.
 */
package androidx.media3.decoder;

public class a {
}
