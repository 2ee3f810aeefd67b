package kotlin.coroutines;

import kotlin.jvm.functions.Function2;

public final class c implements Function2 {
    final int a;

    public c(int kind) {
        a = kind;
    }

    // kind 1: adds one element to the accumulated context
    @Override
    public Object invoke(Object accumulated, Object element) {
        if (accumulated == l.a) {
            return element;
        }
        return new a((k) accumulated, (i) element);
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
