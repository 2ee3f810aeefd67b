package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class j implements Parcelable {
    private final int a;
    private final List b;

    public j(int code, List entries) {
        this.a = code;
        this.b = entries;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a);
        out.writeList(b);
    }
}
