/*
 * Wraps a listener and forwards each reported error to that listener's E method.
 */
package com.llfbandit.record.record.recorder;

public final class a {
    public final b a;

    public a(b listener) {
        this.a = listener;
    }

    /**
     * Hands the error to the wrapped listener's failure callback.
     */
    public void j(Exception error) {
        a.E(error);
    }
}
