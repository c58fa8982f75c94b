/*
 * Wraps SafeParcelWriter calls for building a parcel: y0 opens an object header and returns its
 * position, s0 and x0 write fields, and z0 closes the header with that position.
 */
package com.bumptech.glide;

/**
 * R8-merged static holder placed under the Glide package (not Glide code). Its members are
 * SafeParcel writer calls.
 */
public final class g_2 {
    private g_2() {}

    public static int y0(int magic, android.os.Parcel parcel) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void s0(android.os.Parcel parcel, int id, String value, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void x0(android.os.Parcel parcel, int id, int size) {
        // One int carries the field id in the low 16 bits and the size in the high 16: id 2 with
        // size 8 gives 0x00080002.
        parcel.writeInt((size << 16) | id);
    }

    /**
     * header must be the value y0 returned for the same parcel.
     */
    public static void z0(int header, android.os.Parcel parcel) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
