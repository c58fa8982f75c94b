// Stand-in for Google Mobile Ads settings (obfuscated name z5.s_2); no job of the app reaches it.
package z5;

import com.google.android.gms.internal.ads.zzbhv;

public class s_2 {
    public static s_2 e;
    public Flags c;

    /** Reads a flag value. */
    public interface Flags {
        Object zzd(zzbhv flag);
    }
}
