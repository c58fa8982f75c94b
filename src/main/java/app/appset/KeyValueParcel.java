/*
 * Carries two strings, a key and a value, both fixed at construction, through a Parcel as a
 * safe-parcel object. writeToParcel writes the key with id 1 and the value with id 2, between y0
 * and a z0 call that is given y0's result.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.g_2;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class KeyValueParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<KeyValueParcel> CREATOR = new com.google.android.material.datepicker.d_2(25);
    public final String key;
    public final String value;

    public KeyValueParcel(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = g_2.y0(20293, parcel);
        g_2.s0(parcel, 1, this.key, false);
        g_2.s0(parcel, 2, this.value, false);
        g_2.z0(header, parcel);
    }
}
