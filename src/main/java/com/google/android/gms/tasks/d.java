/*
 * Failure listener; m calls w with the exception that a failed task ended with.
 */
package com.google.android.gms.tasks;

public interface d extends b {
    void w(Exception e);
}
