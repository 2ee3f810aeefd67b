package kotlin.coroutines;

// One element of a context: folding it applies the operation to it once
public interface i extends k {
    @Override
    default Object fold(Object initial, c operation) {
        return operation.invoke(initial, this);
    }
}
