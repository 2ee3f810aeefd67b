/*
 * Recorder states, each paired with a fixed integer id from 0 to 2.
 */
package com.llfbandit.record.record;

public enum e {
    PAUSE(0), RECORD(1), STOP(2);

    public final int id;

    e(int id) {
        this.id = id;
    }
}
