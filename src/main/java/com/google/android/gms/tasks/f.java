/*
 * Unchecked wrapper that m.e throws around a task's stored failure.
 */
package com.google.android.gms.tasks;

public final class f extends RuntimeException {
    public f(Throwable cause) {
        super(cause);
    }
}
