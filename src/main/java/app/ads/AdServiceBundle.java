/*
 * Immutable holder that groups ten ad-related collaborators, from request info and listener to a
 * scheduled refresh future, so they can be passed around as one value. Each field is final and set
 * once by the constructor. The constructor stores its arguments without checks, so any field is
 * null if the caller passed null.
 */
package app.ads;

import adconfig.AdRequestInfo;

import com.google.android.gms.internal.ads.zzbnu;
import com.google.android.gms.internal.ads.zzbnw;
import com.google.android.gms.internal.ads.zzbyi;
import com.google.android.gms.internal.ads.zzcki;
import com.google.android.gms.internal.ads.zzdcs;
import com.google.android.gms.internal.ads.zzdkm;

import java.util.concurrent.ScheduledFuture;

public final class AdServiceBundle {
    public final AdRequestInfo requestInfo;
    public final AdEventListener adListener;
    public final zzcki adResponse;
    public final zzbnu adOverlay;
    public final zzbnw adEvents;
    public final AdOverlayConfig adConfig;
    public final zzdcs adSignals;
    public final zzdkm adErrorReporter;
    public final zzbyi adTracker;
    /**
     * Handle to a scheduled task, which holders can cancel or inspect through the standard
     * ScheduledFuture methods.
     */
    public final ScheduledFuture refreshFuture;

    public AdServiceBundle(
            AdRequestInfo requestInfo,
            AdEventListener adListener,
            zzcki adResponse,
            zzbnu adOverlay,
            zzbnw adEvents,
            AdOverlayConfig adConfig,
            zzdcs adSignals,
            zzdkm adErrorReporter,
            zzbyi adTracker,
            ScheduledFuture refreshFuture) {
        this.requestInfo = requestInfo;
        this.adListener = adListener;
        this.adResponse = adResponse;
        this.adOverlay = adOverlay;
        this.adEvents = adEvents;
        this.adConfig = adConfig;
        this.adSignals = adSignals;
        this.adErrorReporter = adErrorReporter;
        this.adTracker = adTracker;
        this.refreshFuture = refreshFuture;
    }
}
