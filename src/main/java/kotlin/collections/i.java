package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class i {
    // A new list: the collection's elements, then the element
    public static List P(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }
}
