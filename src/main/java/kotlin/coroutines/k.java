package kotlin.coroutines;

// A coroutine context
public interface k {
    Object fold(Object initial, c operation);
}
