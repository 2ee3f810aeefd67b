package kotlin.random;

import java.util.Random;

// Holds the default random source
public final class e {
    public static final Object a = new Object();
    public static final b b = new b();

    public static final class b {
        final Random a = new Random();

        public Random a() {
            return a;
        }
    }
}
