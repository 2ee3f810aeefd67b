/*
 * Holds one public mutable field, h, with no behavior of its own.
 */
package com.mr.flutter.plugin.filepicker;

import io.flutter.plugin.common.g;

public final class b {
    public g h;
}
