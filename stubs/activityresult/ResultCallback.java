// Stand-in for androidx fragment IntentSender result callback (invented name); no job of the app reaches it.
package activityresult;

public interface ResultCallback {
    void deliverIntentSenderResult(Object result);
}
