/*
 * One static int, c, shared process-wide, with no accessors.
 */
package io.flutter.plugins.webviewflutter;

public final class f0 {
    public static int c;
}
