package com.payu.assetprovider.task.base;

import com.payu.nfc.tasks.SmartCardListDownloader;
import java.util.concurrent.Callable;

// Background work of a task; kind 3 downloads the smart-card list (params[0] = its url).
public final class TaskHelper extends BaseTask implements Callable<Object> {
    public Object[] params = new String[1];

    public TaskHelper(Object target, int kind) {
        super(target);
    }

    @Override
    public Object call() {
        return ((SmartCardListDownloader) target).downloadFile(params);
    }
}
