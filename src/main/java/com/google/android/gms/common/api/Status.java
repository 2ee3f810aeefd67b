/*
 * Parcelable wrapper around one int status code. writeToParcel writes only that int and CREATOR
 * reads it back, so the parcel holds a single int in both directions.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt());
        }

        // Returns an array of the requested size whose slots all start null.
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
    }
}
