/*
 * Abstract task: b and c attach success and failure listeners that run on an executor, and e reads
 * the result.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task {
    public abstract Task b(Executor executor, e listener);

    public abstract Task c(Executor executor, d listener);

    public abstract Object e();
}
