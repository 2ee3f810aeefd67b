package androidx.work.impl.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.concurrent.DispatchRunnable;

public class f implements javax.inject.Provider, com.llfbandit.record.record.recorder.b {
    public final int a;
    public final Object b_2;
    public final Object c_2;
    public final Object d_2;

    public f(Object first, Object second, Object third, int kind) {
        this.a = kind;
        this.b_2 = first;
        this.c_2 = second;
        this.d_2 = third;
    }

    // Storage cipher built from the context and the key cipher
    public f(Context context, com.google.firebase.installations.local.e keyCipher) {
        this(context, keyCipher, null, 12);
    }

    // Kind 6 builds the transport runtime over the scheduler and uploader factories and the work
    // initializer; other kinds: the holder itself
    @Override
    public Object get() {
        return a == 6 ? new androidx.work.impl.constraints.trackers.h(b_2, c_2, ((javax.inject.Provider) d_2).get(), null) : this;
    }

    // Recorder state and failures go to the event sink b_2 on the main thread
    @Override
    public void D(com.llfbandit.record.record.e state) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(7, this, state));
    }

    @Override
    public void E(Exception error) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(8, this, error));
    }
}
