// Stand-in for Google Mobile Ads native ad listener binder (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public class zzbmq {
}
