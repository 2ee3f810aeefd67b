/*
 * Carries the work's UUID a, fixed at construction.
 */
package androidx.work;

import java.util.UUID;

public final class WorkerParameters {
    public final UUID a;

    public WorkerParameters(UUID id) {
        this.a = id;
    }
}
