// Stand-in for Google Mobile Ads web view client callback (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public interface zzcme {
    void zza(boolean enabled, int status, String message, String extra);
}
