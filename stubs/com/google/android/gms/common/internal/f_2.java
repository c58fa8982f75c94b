// Stand-in for GMS BaseGmsClient (obfuscated name f_2); no job of the app reaches it.
package com.google.android.gms.common.internal;

public abstract class f_2 {
    public abstract Object getService();
}
