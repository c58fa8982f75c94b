// Stand-in for Firebase's AnalyticsConnector integration-event hook (invented name); no job of the app reaches it.
package analytics.fcm;

import android.os.Bundle;

public interface FcmEventSink {
    void logIntegrationEvent(Bundle bundle, String name);
}
