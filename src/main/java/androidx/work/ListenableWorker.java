/*
 * Base worker that holds its parameters b_2 and a mutable flag e_2.
 */
package androidx.work;

public abstract class ListenableWorker {
    public final WorkerParameters b_2;
    public boolean e_2;

    public ListenableWorker(WorkerParameters params) {
        this.b_2 = params;
    }
}
