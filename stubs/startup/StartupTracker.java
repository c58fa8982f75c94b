// Stand-in for Firebase Performance (not served) AppStartTrace (invented name); no job of the app reaches it.
package startup;

import java.util.concurrent.atomic.AtomicBoolean;

public class StartupTracker {
    private static final StartupTracker INSTANCE = new StartupTracker();
    public final AtomicBoolean firstDrawDone = new AtomicBoolean();

    public static StartupTracker getInstance() {
        return INSTANCE;
    }
}
