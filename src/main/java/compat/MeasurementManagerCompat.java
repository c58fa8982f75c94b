/*
 * Wraps a platform MeasurementManager by passing it unchanged to MeasurementApi.
 */
package compat;

import android.adservices.measurement.MeasurementManager;

public final class MeasurementManagerCompat extends MeasurementApi {
    public MeasurementManagerCompat(MeasurementManager mMeasurementManager) {
        super(mMeasurementManager);
    }
}
