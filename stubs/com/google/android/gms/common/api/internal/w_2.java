// Stand-in for a GMS api internal callback interface (obfuscated name w_2); no job of the app reaches it.
package com.google.android.gms.common.api.internal;

public interface w_2 {
}
