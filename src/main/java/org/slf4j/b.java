package org.slf4j;

// A logger named after a class
public final class b {
    final String a;

    b(String name) {
        a = name;
    }

    public void u(String message) {
        android.util.Log.i(a, message);
    }
}
