// Stand-in for Google Mobile Ads' ad webview (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public final class zzclw implements zzckt {
    public final zzcle parent;
    public final zzbhd adSize;
    public final boolean inline;
    public final zzekf listener;

    public zzclw(zzcle parent, zzbhd adSize, boolean inline, zzekf listener) {
        this.parent = parent;
        this.adSize = adSize;
        this.inline = inline;
        this.listener = listener;
    }
}
