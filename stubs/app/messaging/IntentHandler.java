// Stand-in for firebase-messaging's EnhancedIntentService intent handler (invented name); no job reaches it.
package app.messaging;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
