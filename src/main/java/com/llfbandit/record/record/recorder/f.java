/*
 * Holds the state that a recording thread shares with its controller: the config, the callback,
 * the capture and encoder objects, and the pause, resume and stop flags. r() starts the thread and
 * blocks until the latch passed to it reaches zero. q() requests the stop, s() tells the loop
 * whether to continue, and w() tears down capture and encoder and reports STOP.
 */
package com.llfbandit.record.record.recorder;

import com.google.firebase.concurrent.DispatchRunnable;
import com.llfbandit.record.record.c;
import com.llfbandit.record.record.d;
import com.llfbandit.record.record.e;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

/* Recording-thread state: the loop is DispatchRunnable kind 5; g = paused, h = resume permit, i = stop requested. */
public final class f {
    public final d b;
    public final a c;
    /**
     * Capture source; w() skips the microphone teardown while it is null.
     */
    public c d;
    /**
     * Encoder; w() skips closing it while it is null.
     */
    public com.llfbandit.record.record.encoder.a e_2;
    public final AtomicBoolean g = new AtomicBoolean();
    public final Semaphore h = new Semaphore(0);
    public final AtomicBoolean i = new AtomicBoolean();

    public f(d config, a callback) {
        this.b = config;
        this.c = callback;
    }

    /**
     * Each call returns a new raw-PCM format factory.
     */
    public com.llfbandit.record.record.format.a v() {
        return new com.llfbandit.record.record.format.a();
    }

    public void t() {
        // Reports RECORD to the listener that the callback wraps.
        c.a.D(e.RECORD);
    }

    public boolean s() {
        // True until q() sets i.
        return !i.get();
    }

    public void w() {
        if (d != null) {
            // Stops the microphone only while it is actively recording, then releases it either
            // way.
            if (d.a.getRecordingState() == android.media.AudioRecord.RECORDSTATE_RECORDING) {
                d.a.stop();
            }
            d.a.release();
        }
        // A failure to close the encoder goes to the callback instead of propagating, so STOP is
        // still reported afterward.
        try {
            if (e_2 != null) {
                e_2.c();
            }
        } catch (IOException ex) {
            c.j(ex);
        }
        c.a.D(e.STOP);
    }

    public void r() throws InterruptedException {
        CountDownLatch ready = new CountDownLatch(1);
        new Thread(new DispatchRunnable(5, this, ready)).start();
        // The caller blocks here until the latch given to the new thread counts down, and it
        // throws InterruptedException if interrupted while waiting.
        ready.await();
    }

    public void q() {
        i.set(true);
        // Releasing h as well lets a thread blocked on the resume permit continue and see that i
        // is set.
        h.release();
    }
}
