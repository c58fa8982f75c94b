// Stand-in for an R8-merged SafeParcelable creator (obfuscated name; play-services appset internals); no job of the app reaches it.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;
import app.appset.KeyIntParcel;
import app.appset.KeyValueParcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class d_2 implements Parcelable.Creator {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String key = null;
        String text = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id == 1) {
                key = SafeParcelReader.createString(parcel, header);
            } else if (id == 2 && kind == 25) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (id == 2) {
                number = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return kind == 25 ? new KeyValueParcel(key, text) : new KeyIntParcel(key, number);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 25 ? new KeyValueParcel[size] : new KeyIntParcel[size];
    }
}
