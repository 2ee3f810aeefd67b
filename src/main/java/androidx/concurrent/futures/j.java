package androidx.concurrent.futures;

/* Wires a completer to the work; returns a debug tag. */
public interface j {
    Object n(i completer) throws Exception;
}
