/*
 * Receives interstitial load results for five image activity types, with the mode choosing which
 * one: 0 is AndroidLoadImageFromURLActivity, 1 is BimageActivity, 2 is DownloadedimageActivity, 3
 * is SdCardImageVActivity, and any other value is PoetryImageActivity. When an ad loads, the ad is
 * stored in that activity's field and given an AdCallback for full-screen events. When loading
 * fails, the error is logged and the field is set to null so no old ad is kept. Mode 1 also clears
 * BimageActivity.isAdLoading in both callbacks, so the flag is reset whichever way the load ends.
 */
package app.reader;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.velvonia.novelscollectionurdu.AndroidLoadImageFromURLActivity;
import com.velvonia.novelscollectionurdu.BimageActivity;
import com.velvonia.novelscollectionurdu.DownloadedimageActivity;
import com.velvonia.novelscollectionurdu.SdCardImageVActivity;
import com.velvonia.novelscollectionurdu.poetry.PoetryImageActivity;
import display.DisplayUtils;
import androidx.appcompat.app.AppCompatActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    // Selects which activity type this callback serves
    public final int mode;
    /**
     * Each branch casts this field to its own activity type, so a mode that does not match the
     * activity passed in throws a ClassCastException when the callback fires.
     */
    public final AppCompatActivity activity;

    public InterstitialLoadCallback(AppCompatActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        switch (mode) {
            case 0:
                AndroidLoadImageFromURLActivity activity = (AndroidLoadImageFromURLActivity) this.activity;
                // Only mode 0 checks whether its activity is destroyed; if it is, the loaded ad is
                // dropped and never stored.
                if (!activity.destroyed) {
                    activity.interstitialAd = obj;
                    Log.d("ImageFromURLActivity", "Interstitial Ad Loaded");
                    if (activity.interstitialAd != null) {
                        try {
                            // Only this branch gives AdCallback the activity itself; the other
                            // branches pass this callback object.
                            activity.interstitialAd.setFullScreenContentCallback(new AdCallback(activity, 0));
                        } catch (Exception e) {
                            DisplayUtils.logError(e, new StringBuilder("Error setting up interstitial callbacks: "),
                                    "ImageFromURLActivity", e);
                        }
                    }
                }
                break;
            case 1:
                BimageActivity activity5 = (BimageActivity) this.activity;
                // The loading flag is cleared before the ad is stored, just as in the failure
                // path.
                activity5.isAdLoading = false;
                activity5.interstitialAd = obj;
                Log.d("BimageActivity", "Interstitial Ad Loaded");
                // This branch has no destroyed check and no try, so the ad is stored and wired
                // even after the activity has closed.
                activity5.interstitialAd.setFullScreenContentCallback(new AdCallback(this, 1));
                break;
            case 2:
                DownloadedimageActivity activity1 = (DownloadedimageActivity) this.activity;
                activity1.interstitial = obj;
                Log.d("ContentValues", "Interstitial Ad Loaded");
                activity1.interstitial.setFullScreenContentCallback(new AdCallback(this, 2));
                break;
            case 3:
                SdCardImageVActivity activity3 = (SdCardImageVActivity) this.activity;
                activity3.interstitialAd = obj;
                Log.d("SdCardImageVActivity", "Interstitial Ad Loaded");
                activity3.interstitialAd.setFullScreenContentCallback(new AdCallback(this, 3));
                break;
            default:
                PoetryImageActivity activity6 = (PoetryImageActivity) this.activity;
                activity6.interstitialAd = obj;
                Log.d("ContentValues", "Interstitial Ad Loaded");
                // The poetry branch builds AdCallback with 6, not with its own mode number.
                activity6.interstitialAd.setFullScreenContentCallback(new AdCallback(this, 6));
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (mode) {
            case 0:
                Log.e("ImageFromURLActivity", "Interstitial failed: " + adError.getMessage());
                ((AndroidLoadImageFromURLActivity) this.activity).interstitialAd = null;
                break;
            case 1:
                BimageActivity activity5 = (BimageActivity) this.activity;
                activity5.isAdLoading = false;
                Log.e("BimageActivity", "Interstitial failed: " + adError.getMessage());
                // The flag is reset here too, so a failed load does not leave BimageActivity
                // marked as loading.
                activity5.interstitialAd = null;
                break;
            case 2:
                Log.e("ContentValues", "Interstitial failed: " + adError.getMessage());
                ((DownloadedimageActivity) this.activity).interstitial = null;
                break;
            case 3:
                Log.e("SdCardImageVActivity", "Interstitial failed: " + adError.getMessage());
                ((SdCardImageVActivity) this.activity).interstitialAd = null;
                break;
            default:
                Log.e("ContentValues", "Interstitial failed: " + adError.getMessage());
                ((PoetryImageActivity) this.activity).interstitialAd = null;
                break;
        }
    }
}
