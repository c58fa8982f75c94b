// Stand-in for Firebase analytics-connector's origin/event/param filters (invented name); no job of the app reaches it.
package connector;

import collect.KeyList;
import java.util.HashSet;
import java.util.Set;

public final class FcmConfig {
    public static final Set<String> excludedOrigins = new HashSet<>();
    public static final Set<String> excludedEvents = new HashSet<>();
    public static final KeyList excludedParams = new KeyList();
}
