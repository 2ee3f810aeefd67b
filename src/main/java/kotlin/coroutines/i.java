package kotlin.coroutines;

// One element of a context: folding it applies the operation to it once; a context holds one element per key
public interface i extends k {
    default Object key() {
        return getClass();
    }

    @Override
    default Object fold(Object initial, c operation) {
        return operation.invoke(initial, this);
    }
}
