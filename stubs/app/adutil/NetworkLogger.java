// Stand-in for Google Mobile Ads' network event logger (invented name); no job of the app reaches it.
package app.adutil;

import java.util.ArrayList;
import java.util.List;

public final class NetworkLogger {
    public static boolean enabled;
    public final List<Object> events = new ArrayList<>();

    public static boolean isEnabled() {
        return enabled;
    }

    public void logEvent(String name, Object event) {
        events.add(name);
        events.add(event);
    }
}
