/*
 * Work spec that holds only the worker class name, in c.
 */
package androidx.work.impl.model;

public final class i {
    public final String c;

    public i(String workerClassName) {
        this.c = workerClassName;
    }
}
