// Stand-in for Google Mobile Ads NativeAdView (obfuscated name); no job of the app reaches it.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.zzblw;

public class i_2 {
    public zzblw b;
}
