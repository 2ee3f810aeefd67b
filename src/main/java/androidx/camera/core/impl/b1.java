/*
 * Two time-base constants, UPTIME and REALTIME, with no extra fields.
 */
package androidx.camera.core.impl;

public enum b1 {
    UPTIME,
    REALTIME
}
