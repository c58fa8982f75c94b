// Stand-in for Google Analytics (play-services-measurement, not served) delayed task (invented name); no job of the app reaches it.
package measurement;

public class DelayedTask {
    public long scheduledTime;

    public void execute() {
    }
}
