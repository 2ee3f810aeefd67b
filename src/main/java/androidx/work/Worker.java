/*
 * Worker that owns a future f and has subclasses implement h(), which may throw.
 */
package androidx.work;

public abstract class Worker extends ListenableWorker {
    public final androidx.work.impl.utils.futures.j f = new androidx.work.impl.utils.futures.j();

    public Worker(WorkerParameters params) {
        super(params);
    }

    public abstract Object h() throws Exception;
}
