// Stand-in for Google Mobile Ads executors (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public abstract class zzcff {
    public static Executor zzf;
}
