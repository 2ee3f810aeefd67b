package androidx.arch.core.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

// Map whose iteration runs over a snapshot of its entries
public class f extends LinkedHashMap implements Iterable {
    @Override
    public Iterator iterator() {
        return new b(new ArrayList(entrySet()).iterator());
    }
}
