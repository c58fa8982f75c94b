// Stand-in for Google Analytics' logger (internal name); no job reaches it.
package measurement;

public class EventLoggers {
    public String getTag() {
        return "FA";
    }
}
