// Stand-in for Google Analytics (play-services-measurement, not served) trigger URI record (invented name); no job of the app reaches it.
package measurement;

public class TriggerUri {
    public String uri;
    public int source;
    public long timestamp;
}
