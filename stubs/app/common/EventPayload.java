// Stand-in for Firebase datatransport's EventInternal (invented name); no job reaches it.
package app.common;

public class EventPayload {
}
