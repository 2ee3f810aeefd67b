/*
 * Handler taking a method call m and the o to answer it through.
 */
package io.flutter.plugin.common;

public interface n {
    void onMethodCall(m call, o result);
}
