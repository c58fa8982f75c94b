// Stand-in for the androidx privacysandbox ads MeasurementManager wrapper (invented name); no job of the app reaches it.
package compat;

import android.adservices.measurement.MeasurementManager;

public abstract class MeasurementApi {
    public final MeasurementManager manager;

    public MeasurementApi(MeasurementManager manager) {
        this.manager = manager;
    }
}
