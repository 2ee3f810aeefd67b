/*
 * Fold returns initial untouched; the private constructor makes a the only instance.
 */
package kotlin.coroutines;

// The empty context
public final class l implements k {
    public static final l a = new l();

    private l() {
    }

    @Override
    public Object fold(Object initial, c operation) {
        return initial;
    }
}
