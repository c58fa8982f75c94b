// Stand-in for a Google Analytics (play-services-measurement, not served) logger interface (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzr {
    void zza(int level, String format, List args, boolean primary, boolean fallback);
}
