/*
 * Result callback: success passes a value; error passes code, message and details.
 */
package io.flutter.plugin.common;

public interface o {
    void success(Object value);

    void error(String code, String message, Object details);
}
