package com.github.barteksc.pdfviewer.exception;

/* A page that failed to load, with the cause. */
public final class a extends Exception {
    public final int a;

    public a(int page, Throwable cause) {
        super(cause);
        this.a = page;
    }
}
