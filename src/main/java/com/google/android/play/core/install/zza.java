/*
 * Immutable snapshot of an install: its status, bytes downloaded, total bytes, error code and
 * package name. toString lists all five in that order.
 */
package com.google.android.play.core.install;

public final class zza {
    public final int a;
    public final long b;
    public final long c;
    public final int d;
    public final String e;

    public zza(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.a = installStatus;
        this.b = bytesDownloaded;
        this.c = totalBytesToDownload;
        this.d = installErrorCode;
        this.e = packageName;
    }

    @Override
    public String toString() {
        return "InstallState{installStatus=" + a + ", bytesDownloaded=" + b + ", totalBytesToDownload=" + c
                + ", installErrorCode=" + d + ", packageName=" + e + "}";
    }
}
