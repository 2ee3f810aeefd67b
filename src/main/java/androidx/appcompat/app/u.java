package androidx.appcompat.app;

/* Capture-session wrapper below SDK 28: the session and its callback executor. */
public class u {
    public final Object a, b;

    public u(Object session, Object executor) {
        a = session;
        b = executor;
    }
}
