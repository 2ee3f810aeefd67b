package androidx.media3.common.util;

import java.util.concurrent.Executor;

public final class r {
    public final Executor c;

    public r(Executor executor) {
        this.c = executor;
    }
}
