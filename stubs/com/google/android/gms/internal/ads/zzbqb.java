// Stand-in for Google Mobile Ads' H5 ads callback binder (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

import h5.NativeAdListener;

public class zzbqb {
    public final NativeAdListener listener;

    public zzbqb(NativeAdListener listener) {
        this.listener = listener;
    }
}
