// Stand-in for Google Analytics (play-services-measurement, not served) init config parcel (invented name); no job of the app reaches it.
package measurement;

import android.os.Bundle;

public class InitConfig {
    public long zza;
    public Bundle zzd;
}
