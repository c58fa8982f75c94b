// Stand-in for an obfuscated Google Play services internal (no such name in play-services-base 18.5.0); no job reaches it.
package com.google.android.gms.common.api.internal;

public class k1_2 {
    public Object b;
    public Object c;
}
