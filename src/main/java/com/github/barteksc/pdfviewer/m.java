package com.github.barteksc.pdfviewer;

/* A page-render task of view a. */
public final class m {
    public final h a;

    public m(h view) {
        this.a = view;
    }
}
