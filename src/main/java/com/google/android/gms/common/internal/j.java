/*
 * Parcelable that pairs an int code with a list and writes them in that order: first the int, then
 * the list through writeList.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class j implements Parcelable {
    private final int code;
    private final List entries;

    public j(int code, List entries) {
        this.code = code;
        this.entries = entries;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(code);
        // writeList accepts null, but every entry must be a type Parcel can write, or it throws at
        // run time.
        out.writeList(entries);
    }
}
