/*
 * Invocation handler for a dynamic proxy that dispatches by method name: accept goes to callback
 * a, and equals, hashCode and toString are answered here.
 */
package androidx.window.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

// Forwards Consumer.accept of the proxy to the layout callback
public final class d implements InvocationHandler {
    final androidx.window.layout.adapter.extensions.b a;

    public d(kotlin.jvm.internal.d token, androidx.window.layout.adapter.extensions.b callback) {
        this.a = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Only the name is compared, so any other method, toString included, returns the
        // callback's string.
        switch (method.getName()) {
            case "accept":
                a.a(args[0]);
                return null;
            case "equals":
                // Identity comparison, so the proxy equals only itself.
                return proxy == args[0];
            case "hashCode":
                // The hash comes from the callback, not from the proxy.
                return a.hashCode();
            default:
                return a.toString();
        }
    }
}
