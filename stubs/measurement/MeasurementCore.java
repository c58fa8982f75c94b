// Stand-in for Google Analytics (play-services-measurement, not served) core (invented name); no job of the app reaches it.
package measurement;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementCore extends AnalyticsCore {
    public Context context;
    public Object appIdHint;
    public WorkerThread worker;
    public MeasurementLog log;
    public MeasurementPrefs prefs;
    public MeasurementUtils utils;
    public LifecycleComponent lifecycle;
    public AppIdentity identity;
    public StorageComponent storage;
    public ServiceClient serviceClient;
    public UploadScheduler uploadScheduler;
    public EventRecorder events;
    public SessionTracker sessionTracker;
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public int componentCount;
    public boolean initialized;
    public long firstOpenTime;
    public int measurementState;
    public boolean enabled;

    public static void checkCreated(Object component) {
        checkPresent(component);
    }

    public static void checkReady(Object component) {
        checkPresent(component);
    }

    public static void checkActive(Object component) {
        checkPresent(component);
    }

    /**
     * Only checks for null in this stub; the measurement SDK's checks also throw when the
     * component is not yet initialized.
     */
    public static void checkPresent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public int getMeasurementState() {
        return measurementState;
    }

    public AppIdentity getIdentity() {
        return identity;
    }

    public StorageComponent getStorage() {
        return storage;
    }

    public ServiceClient getRemoteService() {
        return serviceClient;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean canUpload() {
        return false;
    }
}
