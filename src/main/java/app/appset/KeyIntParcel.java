/*
 * Carries a string key and an int, both fixed at construction, through a Parcel as a safe-parcel
 * object. writeToParcel writes the key with id 1, then the int with id 2, between a y0 call and a
 * z0 call.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.g_2;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class KeyIntParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<KeyIntParcel> CREATOR = new com.google.android.material.datepicker.d_2(26);
    public final String key;
    public final int value;

    public KeyIntParcel(String str, int value) {
        this.key = str;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = g_2.y0(20293, parcel);
        g_2.s0(parcel, 1, this.key, false);
        g_2.x0(parcel, 2, 4);
        parcel.writeInt(this.value);
        // z0 is given the value y0 returned, so the two calls enclose every field write.
        g_2.z0(header, parcel);
    }
}
