/*
 * Success listener; m calls onSuccess with the result of a task that completed without a failure.
 */
package com.google.android.gms.tasks;

public interface e extends b {
    void onSuccess(Object result);
}
