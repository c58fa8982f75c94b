// Stand-in for Google Analytics (play-services-measurement, not served) utils component (invented name); no job of the app reaches it.
package measurement;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.atomic.AtomicLong;

public class MeasurementUtils extends ComponentHost {
    public final AtomicLong randomSeed = new AtomicLong();

    public MeasurementUtils(Object core) {
        super(core);
    }

    public boolean hasPermission(String permission) {
        return ((MeasurementCore) core).context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public long getTriggerStatus() {
        return 0L;
    }

    public boolean isDebugApp(String appId, Object setting) {
        return appId != null && appId.equals(setting);
    }

    public boolean isValidName(String kind, String name) {
        return name != null && !name.isEmpty();
    }

    /**
     * Always false in this stub, whereas the measurement SDK asks the package manager whether its
     * receiver is enabled.
     */
    public static boolean isReceiverEnabled(Context context) {
        return false;
    }

    /**
     * Also fixed false here, whereas the SDK checks whether its service is enabled.
     */
    public static boolean isServiceEnabled(Context context) {
        return false;
    }
}
