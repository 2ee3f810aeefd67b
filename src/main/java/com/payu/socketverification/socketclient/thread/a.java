package com.payu.socketverification.socketclient.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// The socket event thread: tasks run one at a time, in order; a task queued from it runs at once.
public final class a {
    private static volatile Thread b;
    private static final ExecutorService c = Executors.newSingleThreadExecutor(r -> {
        b = new Thread(r, "EventThread");
        b.setDaemon(true);
        return b;
    });

    public static void a(Runnable task) {
        if (Thread.currentThread() == b) {
            task.run();
        } else {
            c.execute(task);
        }
    }
}
