package com.payu.custombrowser.wrapper;

// Factory holder: kind, or the providers it was built from.
public final class b {
    public final int a;
    public final Object[] b;

    public b(int kind) {
        this.a = kind;
        this.b = new Object[0];
    }

    public b(Object context, Object backendRegistry, Object eventStore, Object scheduler, Object executor, Object guard, Object clock) {
        this.a = 0;
        this.b = new Object[]{context, backendRegistry, eventStore, scheduler, executor, guard, clock};
    }
}
