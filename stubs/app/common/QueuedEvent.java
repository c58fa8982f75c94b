// Stand-in for Firebase datatransport's TransportContext (invented name); no job reaches it.
package app.common;

public class QueuedEvent {
    public String backendName;
}
