/*
 * Holds one mutable field, i_2, of the Play Core appupdate d type.
 */
package de.ffuf.in_app_update;

public final class e {
    public com.google.android.play.core.appupdate.d i_2;
}
