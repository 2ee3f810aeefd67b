/*
 * Keeps a reflective remove method, the object it is called on and the listener to pass; d()
 * invokes it, and a failure inside the target surfaces as InvocationTargetException.
 */
package androidx.window.core;

import java.lang.reflect.Method;

// Subscription handle; d() removes the listener again
public final class e {
    public final Method a;
    public final Object b;
    public final Object c;

    public e(Method removeMethod, Object window, Object consumer) {
        this.a = removeMethod;
        this.b = window;
        this.c = consumer;
    }

    public void d() throws ReflectiveOperationException {
        a.invoke(b, c);
    }
}
