// Stand-in for Google Analytics (play-services-measurement, not served) flag holder (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.measurement;

public final class zzaif {
    private zzaif() {
    }

    public static void zza() {
    }
}
