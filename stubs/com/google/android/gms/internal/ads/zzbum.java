// Stand-in for Google Mobile Ads request info parcel (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public class zzbum {
}
