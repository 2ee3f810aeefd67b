package com.google.android.material.textfield;

/* End-icon holder: b is the delegate (e clear text, r password toggle). */
public class b {
    public final Object b;

    public b(Object delegate) {
        b = delegate;
    }
}
