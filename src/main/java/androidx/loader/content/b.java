package androidx.loader.content;

import com.google.firebase.concurrent.DispatchRunnable;
import com.payu.nfc.tasks.SmartCardListDownloader;

import java.util.concurrent.FutureTask;

// The download task: its result (null when cancelled or failed) goes to the downloader's main handler
public final class b extends FutureTask<Object> {
    final SmartCardListDownloader a;

    public b(Object owner, com.payu.assetprovider.task.base.TaskHelper helper, int kind) {
        super(helper);
        this.a = (SmartCardListDownloader) owner;
    }

    @Override
    protected void done() {
        Object file = null;
        try {
            file = get();
        } catch (Exception failed) {
            // cancelled or failed: no file
        }
        a.getMainHandler().post(new DispatchRunnable(21, a, file));
    }
}
