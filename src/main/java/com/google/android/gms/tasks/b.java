package com.google.android.gms.tasks;

// Cancellation listener.
public interface b {
}
