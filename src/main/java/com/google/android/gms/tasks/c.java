package com.google.android.gms.tasks;

// Continuation: maps a finished task to the next task.
public interface c {
    Object h(Task task) throws Exception;
}
