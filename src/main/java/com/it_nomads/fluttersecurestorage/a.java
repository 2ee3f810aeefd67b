package com.it_nomads.fluttersecurestorage;

import io.flutter.plugin.common.o;

/* A finished secure-storage call whose result b is answered on the main thread. */
public final class a {
    public final o b;

    public a(o result) {
        this.b = result;
    }
}
