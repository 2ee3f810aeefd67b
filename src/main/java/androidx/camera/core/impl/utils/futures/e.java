package androidx.camera.core.impl.utils.futures;

public final class e implements Runnable {
    public final int a;
    public final androidx.concurrent.futures.i b;

    public e(int kind, androidx.concurrent.futures.i completer) {
        this.a = kind;
        this.b = completer;
    }

    @Override
    public void run() {
        // kind 0: the listened future is done; its value is dropped.
        this.b.b(null);
    }
}
