// Stand-in for a Google Analytics measurement flag holder (play-services-measurement, not served); no job reaches it.
package com.google.android.gms.internal.measurement;

public final class zzaic {
    public static Object zza() {
        return Boolean.FALSE;
    }

    public static Object zzc() {
        return Boolean.FALSE;
    }

    public static Object zze() {
        return Boolean.FALSE;
    }
    public static long zzd() { return 0L; }
    public static long zzb() { return 0L; }
    public static long zzf() { return 0L; }
}
