// Stand-in for Google Mobile Ads fallback H5 ads manager (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public class zzbqo {
}
