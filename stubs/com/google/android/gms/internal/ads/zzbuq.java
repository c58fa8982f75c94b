// Stand-in for Google Mobile Ads' adapter-creator binder interface (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface zzbuq extends IInterface {
}
