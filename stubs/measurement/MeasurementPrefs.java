// Stand-in for Google Analytics (play-services-measurement, not served) preferences component (invented name); no job of the app reaches it.
package measurement;

import android.content.SharedPreferences;
import android.util.SparseArray;

public class MeasurementPrefs extends ComponentHost {
    public SharedPreferences preferences;
    public SharedPreferences defaultPreferences;
    public boolean hasBeenOpened;
    public tracking.HealthMonitor healthMonitor;
    public final StoredPref appInstanceId = new StoredPref();
    public final StoredPref firstOpenTime = new StoredPref();
    public final StoredPref pendingConsent = new StoredPref();
    public final StoredPref featureRollouts = new StoredPref();
    public final StoredPref sessionData = new StoredPref();
    public final StoredPref launchFlag = new StoredPref();
    public final StoredPref triggerUris = new StoredPref();
    public ConsentSettings consent = new ConsentSettings(100);
    public final java.util.concurrent.atomic.AtomicBoolean sessionStarted = new java.util.concurrent.atomic.AtomicBoolean();
    public final StoredPref lastEventTime = new StoredPref();
    public final StoredPref sessionId = new StoredPref();
    public final StoredPref firstReferrer = new StoredPref();
    public long sessionTimeoutMillis = 1800000L;
    private final SparseArray<Long> triggerUriTimes = new SparseArray<>();

    public MeasurementPrefs(Object core) {
        super(core);
    }

    public boolean isNewSession(long timeMillis) {
        return timeMillis - lastEventTime.get() > sessionTimeoutMillis;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences getDefaultPreferences() {
        return defaultPreferences;
    }

    public ConsentSettings getConsent() {
        return consent;
    }

    public SparseArray<Long> getTriggerUris() {
        return triggerUriTimes;
    }

    public void setDeferredCollection(boolean deferred) {
        preferences.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }
}
