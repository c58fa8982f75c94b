// Stand-in for FIDO service interface (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.fido;

public interface zzs {
    void zzc(p7.b_2 callbacks, q7.y_2 options);
}
