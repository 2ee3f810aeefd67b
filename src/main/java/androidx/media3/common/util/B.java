/*
 * Holds the CRLF line terminator as a shared string constant.
 */
package androidx.media3.common.util;

public final class B {
    public static final String a_2 = "\r\n";
}
