// Stand-in for Google Analytics' logger set (play-services-measurement, not served); no job reaches it.
package core;

public class EventLoggers {
    public final core.EventLog warnings = new core.EventLog();
}
