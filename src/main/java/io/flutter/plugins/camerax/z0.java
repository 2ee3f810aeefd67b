package io.flutter.plugins.camerax;

import android.print.PrintJob;
import android.util.Log;

public final class z0 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    // The owner's print job when posted: the waiting task clears it once the wait ends
    final Object d;

    public z0(int kind, Object owner, Object arg) {
        this.a = kind;
        this.b = owner;
        this.c = arg;
        this.d = ((net.nfet.flutter.printing.d) owner).c;
    }

    @Override
    public void run() {
        PrintJob job = (PrintJob) this.d;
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
