/*
 * Runtime exception whose message appends the parcel's current position and data size to the given
 * text, for example "Bad value Parcel: pos=12 size=40".
 */
package app.parcel;

import android.os.Parcel;

public final class ParcelException extends RuntimeException {
    public ParcelException(String str, Parcel parcel) {
        super(describe(str, parcel));
    }

    private static String describe(String str, Parcel parcel) {
        int position = parcel.dataPosition();
        int size = parcel.dataSize();
        // The capacity is the sum of the two fixed labels (13 and 6 characters) and the three
        // values' lengths.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 13 + String.valueOf(position).length()
                + 6 + String.valueOf(size).length());
        sb.append(str);
        sb.append(" Parcel: pos=");
        sb.append(position);
        sb.append(" size=");
        sb.append(size);
        return sb.toString();
    }
}
