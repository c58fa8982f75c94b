// Stand-in for Google Analytics' (play-services-measurement, not served) log channels by purpose (invented name); no job of the app reaches it.
package analytics;

import android.util.Log;

import measurement.LogChannel;

public class EventLoggers {
    public final LogChannel startupLogger = new LogChannel(Log.VERBOSE);
    public final LogChannel initialLogger = new LogChannel(Log.DEBUG);
    public final LogChannel retryLogger = new LogChannel(Log.DEBUG);
    public final LogChannel fallbackLogger = new LogChannel(Log.DEBUG);
    public final LogChannel sessionLogger = new LogChannel(Log.VERBOSE);
    public final LogChannel upgradeLogger = new LogChannel(Log.INFO);
    public final LogChannel defaultLogger = new LogChannel(Log.WARN);
    public final LogChannel alternateLogger = new LogChannel(Log.WARN);
    public final LogChannel errorLogger = new LogChannel(Log.ERROR);
}
