// Stand-in for Firebase Realtime Database (not served) RetryHelper (invented name); no job of the app reaches it.
package retry;

public class RetryState {
    public Object scheduledRetry;
}
