package io.flutter.embedding.engine;

/* Stand-in for the native Flutter engine behind JNI: counts font-manager prefetches. */
public class FlutterJNI {
    public int a;

    public void prefetchDefaultFontManager() {
        a++;
    }
}
