/*
 * Forwards analytics events under the "fcm" origin to an AppMeasurementSdk, after checking them
 * against the exclusion lists in FcmConfig. An event is dropped if the "fcm" origin is excluded,
 * if its name is excluded, or if its bundle holds any excluded parameter key. A "_cmp" event is
 * tagged with a "_cis" parameter before logging; other names pass through unchanged.
 */
package analytics.fcm;

import android.os.Bundle;

import collect.KeyList;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import connector.FcmConfig;

import java.util.concurrent.ConcurrentHashMap;

public final class FcmAnalyticsLogger implements FcmEventSink {
    /**
     * Volatile, so a logger stored here by one thread is visible to readers on other threads.
     */
    public static volatile FcmAnalyticsLogger instance;
    public final AppMeasurementSdk measurementSdk;

    public FcmAnalyticsLogger(AppMeasurementSdk measurementSdk) {
        // Rejects a null SDK at construction, so logIntegrationEvent can call it without a null
        // check.
        Preconditions.checkNotNull(measurementSdk);
        this.measurementSdk = measurementSdk;
        new ConcurrentHashMap<>();
    }

    @Override
    public final void logIntegrationEvent(Bundle bundle, String str) {
        if (FcmConfig.excludedOrigins.contains("fcm") || FcmConfig.excludedEvents.contains(str)) {
            return;
        }
        // One matching key is enough to drop the whole event, whatever else the bundle holds.
        KeyList keyList = FcmConfig.excludedParams;
        int size = keyList.size;
        for (int i = 0; i < size; i++) {
            if (bundle.containsKey((String) keyList.get(i))) {
                return;
            }
        }
        if ("_cmp".equals(str)) {
            if (FcmConfig.excludedOrigins.contains("fcm")) {
                return;
            }
            KeyList keyList2 = FcmConfig.excludedParams;
            int size2 = keyList2.size;
            for (int i = 0; i < size2; i++) {
                if (bundle.containsKey((String) keyList2.get(i))) {
                    return;
                }
            }
            // This writes into the caller's own Bundle, so the caller sees the added "_cis" key
            // after the call.
            bundle.putString("_cis", "fcm_integration");
            this.measurementSdk.logEvent("fcm", str, bundle);
        } else {
            this.measurementSdk.logEvent("fcm", str, bundle);
        }
    }
}
