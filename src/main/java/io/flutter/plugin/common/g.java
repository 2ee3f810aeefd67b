/*
 * Sink whose b emits a value and whose a emits code, message and details.
 */
package io.flutter.plugin.common;

public interface g {
    void b(Object value);

    void a(String code, String message, Object details);
}
