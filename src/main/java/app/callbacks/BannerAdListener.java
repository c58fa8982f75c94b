/*
 * Logs each banner ad lifecycle callback under the "Eng_Dashboard" tag and takes no other action.
 * Load failures are logged at error level with the error message.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {

    @Override
    public final void onAdClosed() {
        Log.d("Eng_Dashboard", "Banner ad closed.");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Only the message text is logged; other details of the LoadAdError are not recorded.
        Log.e("Eng_Dashboard", "Failed to load banner ad: " + adError.getMessage());
    }

    @Override
    public final void onAdLoaded() {
        Log.d("Eng_Dashboard", "Banner ad loaded successfully.");
    }

    @Override
    public final void onAdOpened() {
        Log.d("Eng_Dashboard", "Banner ad opened.");
    }
}
