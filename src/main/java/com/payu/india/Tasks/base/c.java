package com.payu.india.Tasks.base;

// Async API task of the india SDK; c(result) receives the background result on the main thread.
public abstract class c {
    public abstract void c(Object result);
}
