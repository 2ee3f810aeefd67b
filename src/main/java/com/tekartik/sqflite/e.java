package com.tekartik.sqflite;

import java.util.ArrayList;
import java.util.List;

/* A database: f = operations queued while a transaction (l, its id) holds it. */
public final class e {
    public final List<Object> f = new ArrayList<>();
    public Object l;

    public boolean j() {
        return l != null;
    }
}
