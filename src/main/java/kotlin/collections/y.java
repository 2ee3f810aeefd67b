package kotlin.collections;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class y {
    // The collection's elements, then the set's, in order and without duplicates
    public static LinkedHashSet s(Collection collection, Set set) {
        LinkedHashSet result = new LinkedHashSet(collection);
        result.addAll(set);
        return result;
    }
}
