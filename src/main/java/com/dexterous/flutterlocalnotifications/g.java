/*
 * Callback interface: q receives a boolean granted flag, and u takes no arguments.
 */
package com.dexterous.flutterlocalnotifications;

public interface g {
    void q(boolean granted);

    void u();
}
