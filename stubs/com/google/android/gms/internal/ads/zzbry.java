// Stand-in for Google Mobile Ads unified native listener binder (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public class zzbry {
}
