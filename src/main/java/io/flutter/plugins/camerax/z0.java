package io.flutter.plugins.camerax;

import android.print.PrintJob;
import android.util.Log;

public final class z0 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public z0(int kind, Object owner, Object arg) {
        this.a = kind;
        this.b = owner;
        this.c = arg;
    }

    @Override
    public void run() {
        PrintJob job = (PrintJob) ((net.nfet.flutter.printing.d) this.b).c;
        if (this.a == 4) {
            // The wait ends once the job is no longer queued, started or blocked.
            if (job == null || job.isCompleted() || job.isCancelled() || job.isFailed()) {
                ((boolean[]) this.c)[0] = false;
            }
            return;
        }
        Exception e = (Exception) this.c;
        Log.e("PDF", "Unable to print " + (job == null ? "" : job.getInfo().getLabel()) + ": " + e.getMessage(), e);
    }
}
