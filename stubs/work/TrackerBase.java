// Stand-in for a WorkManager worker-result base class (invented name); no job of the app reaches it.
package work;

public abstract class TrackerBase {
}
