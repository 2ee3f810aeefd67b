/*
 * One static int, h, shared by all code in the process.
 */
package io.flutter.plugins.webviewflutter;

public final class a0 {
    public static int h;
}
