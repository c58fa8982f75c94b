// Stand-in for Google Mobile Ads webview ad size (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public class zzbhd {
}
