// Stand-in for Google Analytics (play-services-measurement, not served) remote service client (invented name); no job of the app reaches it.
package measurement;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public class ServiceClient extends ComponentHost {
    public ServiceClient(Object core) {
        super(core);
    }

    public void clearData() {
    }

    public void reconnect() {
    }

    public void fetchAppInstanceId(AtomicReference<String> result) {
    }

    public void sendSessionData(Bundle data) {
    }
}
