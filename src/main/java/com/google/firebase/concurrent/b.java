/*
 * Every thread made here gets the one name given at construction and runs the task wrapped,
 * together with this factory, in a kind-0 DispatchRunnable. Threads are returned unstarted.
 */
package com.google.firebase.concurrent;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

// Threads that first apply priority c and policy d (DispatchRunnable kind 0).
public final class b implements ThreadFactory {
    private final String name;
    public final int c;
    public final StrictMode.ThreadPolicy d;

    public b(String name, int priority, StrictMode.ThreadPolicy policy) {
        this.name = name;
        this.c = priority;
        this.d = policy;
    }

    public Thread newThread(Runnable r) {
        return new Thread(new DispatchRunnable(0, this, r), name);
    }
}
