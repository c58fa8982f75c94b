// Stand-in for a library intent handler (invented name); no job of the app reaches it.
package intents;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
