/*
 * Listener interface whose single method a receives a zza install state.
 */
package de.ffuf.in_app_update;

public interface b {
    void a(com.google.android.play.core.install.zza state);
}
