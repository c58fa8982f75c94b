// Stand-in for Google Analytics' (play-services-measurement, not served) feature flags (invented name); no job of the app reaches it.
package analytics;

import java.util.HashSet;
import java.util.Set;

public class ConfigFlags {
    public static final String USE_ELAPSED_REALTIME = "use_elapsed_realtime";
    public static final String TRIGGER_NOTIFICATIONS = "trigger_notifications";

    public final Set<String> enabled = new HashSet<>();

    public boolean isEnabled(String appId, String flag) {
        return enabled.contains(flag);
    }
}
