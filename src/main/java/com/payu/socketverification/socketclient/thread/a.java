package com.payu.socketverification.socketclient.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// The socket event thread: tasks run one at a time, in order; a task queued from it runs at once.
public final class a {
    private static volatile Thread eventThread;
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        eventThread = new Thread(r, "EventThread");
        eventThread.setDaemon(true);
        return eventThread;
    });

    public static void a(Runnable task) {
        if (Thread.currentThread() == eventThread) {
            task.run();
        } else {
            executor.execute(task);
        }
    }
}
