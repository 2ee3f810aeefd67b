package com.github.barteksc.pdfviewer;

/* The PDF view: r holds its listeners. */
public final class h {
    public final androidx.camera.core.imagecapture.j r;

    public h(androidx.camera.core.imagecapture.j listeners) {
        this.r = listeners;
    }
}
