/*
 * Wraps an IBinder as a proxy, giving the base class the descriptor string of the remote ad loader
 * builder creator interface.
 */
package app.ads2;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzbds;

public final class AdLoaderBuilderCreatorProxy extends zzbds {
    public AdLoaderBuilderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }

}
