// Stand-in for a Google Analytics measurement flag holder (play-services-measurement, not served); no job reaches it.
package com.google.android.gms.internal.measurement;

public final class zzagy {
    public static boolean zzb() {
        return false;
    }
    public static boolean zza() { return false; }
}
