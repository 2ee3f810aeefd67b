/*
 * Future with an extra method, a, that takes a listener Runnable and an Executor.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface d extends Future {
    void a(Runnable listener, Executor executor);
}
