package kotlinx.coroutines;

public final class x {
    // Hands an exception that escaped a task to the thread's handler; never rethrows
    public static void f(Throwable exception, kotlin.coroutines.k context) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
