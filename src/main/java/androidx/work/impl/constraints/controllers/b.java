package androidx.work.impl.constraints.controllers;

import java.util.function.Consumer;

public class b {
    public Object b;
    public final Object d_2;

    public b(Consumer<Boolean> callback) {
        this.d_2 = callback;
    }

    // The callback learns whether the constraint is met for the new value
    public void d(Object callback, Object value) {
        ((Consumer) callback).accept(Boolean.TRUE.equals(value));
    }
}
