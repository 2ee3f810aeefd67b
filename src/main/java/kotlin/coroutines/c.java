package kotlin.coroutines;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class c implements Function2 {
    final int a;

    public c(int kind) {
        a = kind;
    }

    // kind 1: adds one element to the accumulated context in place of the one of its key, keeping the
    // interceptor (the dispatcher) last; kind 2: collects the elements into the accumulated list
    @Override
    public Object invoke(Object accumulated, Object element) {
        if (a == 2) {
            ((List) accumulated).add(element);
            return accumulated;
        }
        List<i> all = (List<i>) ((k) accumulated).fold(new ArrayList<i>(), new c(2));
        all.removeIf(e -> e.key().equals(((i) element).key()));
        all.add((i) element);
        all.sort(Comparator.comparing(e -> e instanceof kotlinx.coroutines.r));
        k result = l.a;
        for (i e : all) {
            result = result == l.a ? e : new a(result, e);
        }
        return result;
    }

    // A context of a left part and one more element
    static final class a implements k {
        final k a;
        final i b;

        a(k left, i element) {
            a = left;
            b = element;
        }

        @Override
        public Object fold(Object initial, c operation) {
            return operation.invoke(a.fold(initial, operation), b);
        }
    }
}
