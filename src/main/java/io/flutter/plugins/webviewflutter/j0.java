/*
 * One static int, d, with no initializer, so it starts at zero.
 */
package io.flutter.plugins.webviewflutter;

public final class j0 {
    public static int d;
}
