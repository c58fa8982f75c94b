// Stand-in for Google Mobile Ads custom template click listener binder (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public class zzbmt {
}
