// Stand-in for Google Mobile Ads' settings singleton with its flag store (invented name); no job of the app reaches it.
package app.ads2;

import com.google.android.gms.internal.ads.zzbic;

public final class AdSettings {
    public static final AdSettings instance = new AdSettings();
    public final zzbic flags = new zzbic();
}
