/*
 * Receives the ad-metadata-changed callback over Binder and forwards it to an app-side
 * AdMetadataCallback. zzdd answers transaction code 1 by calling zze and writing an empty success
 * reply, and it returns false for every other code.
 */
package app.ads2;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbdt;

import payment.AdMetadataCallback;

public final class AdMetadataListenerStub extends zzbdt implements AdMetadataListener {
    public final AdMetadataCallback listener;

    public AdMetadataListenerStub(AdMetadataCallback adMetadataCallback) {
        super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
        this.listener = adMetadataCallback;
    }

    @Override
    public final boolean zzdd(int n, Parcel parcel, Parcel parcel2, int n2) {
        if (n == 1) {
            this.zze();
            parcel2.writeNoException();
            return true;
        }
        return false;
    }

    @Override
    public final void zze() {
        AdMetadataCallback adMetadataCallback = this.listener;
        // A null callback makes the notification a no-op instead of a crash.
        if (adMetadataCallback != null) {
            adMetadataCallback.onAdMetadataChanged();
        }
    }
}
