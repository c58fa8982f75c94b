// Stand-in for a Google Analytics measurement flag holder (play-services-measurement, not served); no job reaches it.
package com.google.android.gms.internal.measurement;

public final class zzahe {
    public static Object zzc() {
        return Boolean.FALSE;
    }
    public static Object zzb() { return Boolean.FALSE; }
    public static Object zza() { return Boolean.FALSE; }
}
