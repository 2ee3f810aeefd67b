package com.llfbandit.record.record.recorder;

import com.llfbandit.record.record.e;

/* Receives the recorder's state changes and failures. */
public interface b {
    void D(e state);

    void E(Exception error);
}
