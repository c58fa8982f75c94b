// Stand-in for Google Analytics (play-services-measurement, not served) upload scheduler component (invented name); no job of the app reaches it.
package measurement;

import android.app.job.JobScheduler;

import com.google.android.gms.internal.measurement.zzin;

public class UploadScheduler extends ComponentHost {
    public JobScheduler jobScheduler;

    public UploadScheduler(Object core) {
        super(core);
    }

    public zzin getUploadEligibility() {
        return zzin.CLIENT_UPLOAD_INELIGIBLE;
    }

    public void scheduleUpload(long delayMillis) {
    }
}
