// Stand-in for Firebase datatransport's event source (invented name); no job reaches it.
package app.event;

public class EventSource {
}
