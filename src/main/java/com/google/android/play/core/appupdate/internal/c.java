/*
 * Single-method contract whose g returns an Object.
 */
package com.google.android.play.core.appupdate.internal;

public interface c {
    Object g();
}
