package com.payu.ui.viewmodel;

public class Event<T> {
    private final T content;
    private boolean handled;

    public Event(T content) {
        this.content = content;
    }

    // The content the first time, null once handled.
    public T getContentIfNotHandled() {
        if (handled) return null;
        handled = true;
        return content;
    }
}
