// Stand-in for Google Mobile Ads (not served) click signal exception (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public class zzbaj extends Exception {
}
