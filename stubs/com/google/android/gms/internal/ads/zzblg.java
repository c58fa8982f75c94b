// Stand-in for Google Mobile Ads MediaView scale-type callback (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

import android.widget.ImageView;

public interface zzblg {
    void zza(ImageView.ScaleType scaleType);
}
