// Stand-in for a library event value (invented name); no job of the app reaches it.
package events;

public class Event {
}
