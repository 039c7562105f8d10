/*
 * Parcelable creator for n00. It reads field 2 as a zzl through its CREATOR and field 3 as a
 * string, and skips any other field. It then checks the end position and builds an n00 from the
 * two values, either of which stays null if absent.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzl;

import parcel.ParcelReader;

public final class o00 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        zzl request = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header as the field id.
            char fieldId = (char) header;
            if (fieldId == 2) {
                request = ParcelReader.readParcelable(parcel, header, zzl.CREATOR);
            } else if (fieldId != 3) {
                ParcelReader.skipField(parcel, header);
            } else {
                str = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new n00(request, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new n00[size];
    }
}
