/*
 * Static one-line wrappers around platform calls that exist only on newer Android releases. Each
 * forwards to one method, so a caller must check the runtime API level first. On an older device
 * the method is missing and the call fails.
 */
package compat;

import android.adservices.topics.GetTopicsRequest;
import android.app.BroadcastOptions;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Static helpers for platform APIs that only exist on newer Android versions.
 */
public abstract class ApiCompat {

    public static JobScheduler jobSchedulerForNamespace(JobScheduler jobScheduler) {
        // Scopes the scheduler to a fixed namespace, so jobs seen through the returned instance
        // are separate from the default namespace.
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static void sendBroadcastCompat(Context context, Intent intent, Bundle bundle) {
        // A null receiver permission means receivers need no permission to get the broadcast; the
        // bundle supplies the broadcast options.
        context.sendBroadcast(intent, null, bundle);
    }

    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder setAdsSdkName(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName("com.google.android.gms.ads");
    }

    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }
}
