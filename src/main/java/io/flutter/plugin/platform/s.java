package io.flutter.plugin.platform;

/* Platform-view flag set by a posted task (BackgroundTask mode 7). */
public final class s {
    public boolean a = true;

    public void e(boolean value) {
        a = value;
    }
}
