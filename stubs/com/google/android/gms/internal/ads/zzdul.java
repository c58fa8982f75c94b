// Stand-in for Google Mobile Ads (not served) signal value (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public class zzdul {
}
