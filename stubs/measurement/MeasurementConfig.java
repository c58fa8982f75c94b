// Stand-in for Google Analytics (play-services-measurement, not served) config component (invented name); no job of the app reaches it.
package measurement;

import android.os.Bundle;

public class MeasurementConfig extends ComponentHost {
    public Bundle metadata;
    public Object debugAppSetting;

    public MeasurementConfig(Object core) {
        super(core);
    }

    public Bundle getMetadata() {
        return metadata;
    }

    public long getVersion() {
        return 161000L;
    }

    /**
     * Always false in this stub for any app id and flag, whereas the measurement SDK's config
     * reads the flag's value.
     */
    public boolean isFeatureEnabled(String appId, Object flag) {
        return false;
    }

    public boolean isEnabled(String appId, Object flag) {
        return isFeatureEnabled(appId, flag);
    }

    public ConsentStatus getConsentValue(String key, boolean fallback) {
        return ConsentStatus.UNINITIALIZED;
    }

    public Boolean getBooleanFlag(String key) {
        return metadata != null && metadata.containsKey(key) ? metadata.getBoolean(key) : null;
    }

    public boolean isSdkManaged() {
        return false;
    }

    public boolean isDeferredCollectionDefault() {
        return false;
    }
}
