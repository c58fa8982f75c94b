// Stand-in for androidx DataStore's queued update message (invented name); no job of the app reaches it.
package app.datastore;

import kotlinx.coroutines.CompletableDeferred;

public class UpdateMessage {
    public CompletableDeferred<Object> completion;
}
