/*
 * Final class with no fields or methods of its own.
 */
package androidx.media3.common;

public final class S {
}
