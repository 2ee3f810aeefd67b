/*
 * Iterator delegating hasNext and next to a wrapped iterator; remove keeps Iterator's default,
 * which throws UnsupportedOperationException.
 */
package androidx.arch.core.internal;

import java.util.Iterator;

public class b implements Iterator {
    final Iterator a;

    public b(Iterator entries) {
        this.a = entries;
    }

    @Override
    public boolean hasNext() {
        return a.hasNext();
    }

    @Override
    public Object next() {
        return a.next();
    }
}
