// Stand-in for FIDO client connection (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.fido;

public abstract class zzp extends com.google.android.gms.common.internal.f_2 {
}
