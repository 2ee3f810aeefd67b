/*
 * Stores the FlutterJNI instance passed in as final field e.
 */
package io.flutter.embedding.engine.loader;

import io.flutter.embedding.engine.FlutterJNI;

public final class d {
    public final FlutterJNI e;

    public d(FlutterJNI flutterJNI) {
        this.e = flutterJNI;
    }
}
