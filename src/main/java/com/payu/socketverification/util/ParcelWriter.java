/*
 * beginObject returns the position just past a zero size slot; endObject, given that position,
 * rewrites the slot with the number of bytes written since.
 */
package com.payu.socketverification.util;

import android.os.Parcel;

// Writes length-prefixed objects: header int, then a size int patched by endObject.
public final class ParcelWriter {
    public static int beginObject(Parcel parcel, int header) {
        parcel.writeInt(0xFFFF0000 | header);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeHeader(Parcel parcel, int fieldId, int size) {
        // The size goes in the high 16 bits and the field id in the low ones: id 2 with size 8
        // gives 0x00080002.
        parcel.writeInt((size << 16) | fieldId);
    }

    public static void endObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
