/*
 * Handles rewarded ad load results for two hosts, chosen by kind. With kind 0 it stores or clears
 * MainActivity's ad, resets its rewardLoading flag and posts a retry after a failure. Any other
 * kind only stores the ad in NovelProfile or logs the error. Each branch casts the host, so the
 * host must be the class its kind implies.
 */
package app.novel;

import com.google.android.gms.ads.LoadAdError;

import android.util.Log;

import androidx.lifecycle.d0_2;

import com.velvonia.novelscollectionurdu.activities.MainActivity;
import com.velvonia.novelscollectionurdu.activities.NovelProfile;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import androidx.appcompat.app.AppCompatActivity;

public final class AdCallback extends RewardedAdLoadCallback {

    // 0: host is MainActivity, otherwise NovelProfile
    public final int kind;
    public final AppCompatActivity host;

    public AdCallback(AppCompatActivity host, int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.kind) {
            case 0: {
                Log.e("MainActivity", "reward load failed: " + error.getMessage());
                MainActivity v = (MainActivity) this.host;
                // Clearing rewardedAd and the loading flag makes DialogClickListener skip the ad
                // and go straight to loadPages() until a later load succeeds.
                v.rewardedAd = null;
                v.rewardLoading.set(false);
                if (!v.destroyed.get()) {
                    // retry the load after 30 seconds
                    v.mainHandler.postDelayed(new d0_2(this, 19), 30000L);
                }
                break;
            }
            default: {
                Log.d("ContentValues", error.toString());
            }
        }

    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        switch (this.kind) {
            case 0: {
                RewardedAd rewardedAd = ad;
                MainActivity v = (MainActivity) this.host;
                // A load that finishes after the activity is destroyed is dropped. In that branch
                // rewardLoading is left as it was.
                if (v.destroyed.get()) {
                    v.rewardedAd = null;
                } else {
                    v.rewardedAd = rewardedAd;
                    v.rewardLoading.set(false);
                    Log.d("MainActivity", "Rewarded ad loaded");
                    // Only an ad that is kept gets a full-screen callback, here
                    // app.reader.AdCallback with kind 4.
                    v.rewardedAd.setFullScreenContentCallback(new app.reader.AdCallback(this, 4));
                }
                break;
            }
            default: {
                RewardedAd rewardedAd = ad;
                ((NovelProfile) this.host).rewardedAd = rewardedAd;
                Log.d("ContentValues", "Ad was loaded.");
            }
        }

    }
}
