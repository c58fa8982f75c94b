// Stand-in for Google Analytics' logger (play-services-measurement, not served); no job reaches it.
package t7;

public class LogLevels {
    public final LogSink f = new LogSink();
    public final LogSink x = new LogSink();
    public final LogSink B = new LogSink();
}
