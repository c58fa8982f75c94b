// Stand-in for Google Analytics measurement config flags (play-services-measurement, not served); no job reaches it.
package com.google.android.gms.internal.measurement;

public final class zzags {
    public static long zzam() { return 0L; }
    public static long zzM() { return 0L; }
    public static long zzv() { return 0L; }
    public static long zzs() { return 0L; }
    public static long zzr() { return 0L; }
    public static Object zzn() { return ""; }
    public static Object zzaw() { return ""; }
    public static Object zzP() { return ""; }
    public static Object zzW() { return ""; }
    public static Object zzU() { return ""; }
    public static Object zzK() { return ""; }
    public static Object zzax() { return ""; }
    public static Object zzi() { return ""; }
    public static Object zzX() { return ""; }
    public static Object zzh() { return ""; }
    public static Object zzar() { return ""; }
    public static Object zzag() { return ""; }
}
