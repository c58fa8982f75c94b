// Stand-in for a GMS value supplier (obfuscated name e_2); no job of the app reaches it.
package com.google.android.gms.common.internal;

public interface e_2 {
    Object a();
}
