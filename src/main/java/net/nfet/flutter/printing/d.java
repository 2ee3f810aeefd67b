package net.nfet.flutter.printing;

/* A print job being waited on: c = the android.print.PrintJob. */
public final class d {
    public Object c;

    public d(Object printJob) {
        this.c = printJob;
    }
}
