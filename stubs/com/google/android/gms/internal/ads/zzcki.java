// Stand-in for Google Mobile Ads web view (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public interface zzcki {
    void zzI();
}
