/*
 * Reacts to the dismiss, failed-show and shown events of a full-screen ad for one of several
 * screens, picked by the mode given to the constructor. Each branch casts target to the type that
 * mode expects and reaches the host activity through it. It then clears that host's reference to
 * the ad that has just been used. On dismissal the host goes on with its own work, such as
 * preloading pages, reloading images or requesting the next rewarded ad. Any mode outside 0 to 5
 * is treated as the poetry image screen, so a target of the wrong type fails with a
 * ClassCastException when the callback fires.
 */
package app.reader;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.velvonia.novelscollectionurdu.AndroidLoadImageFromURLActivity;
import com.velvonia.novelscollectionurdu.BimageActivity;
import com.velvonia.novelscollectionurdu.DownloadedimageActivity;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.SdCardImageVActivity;
import com.velvonia.novelscollectionurdu.SdCardMainActivity;
import com.velvonia.novelscollectionurdu.activities.MainActivity;
import com.velvonia.novelscollectionurdu.activities.NovelProfile;
import com.velvonia.novelscollectionurdu.poetry.PoetryImageActivity;

import java.io.File;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import app.novel.NovelProfileClickListener;
import a7.BannerRunnable;

/**
 * Full-screen ad callback shared by several screens; {@code mode} selects the host.
 */
public final class AdCallback extends FullScreenContentCallback {

    /**
     * Set once at construction. All three callbacks switch on it, so one instance serves one host
     * type for its whole life.
     */
    public final int mode;
    /**
     * Typed as Object because its runtime type varies with mode (see the constructor); every
     * branch casts it without a type check.
     */
    public final Object target;

    /**
     * @see AndroidLoadImageFromURLActivity
     */
    public static final int MODE_MAIN = 0;

        /** @see BimageActivity */
        private static final int MODE_BIMAGE_RELOAD = 1;

        /** @see DownloadedimageActivity */
        private static final int MODE_DOWNLOADED_RELOAD = 2;

        /** @see SdCardImageVActivity */
        private static final int MODE_SD_CARD_RELOAD = 3;

        /** @see MainActivity */
        private static final int MODE_MAIN_REWARD = 4;

        /** @see NovelProfile */
        private static final int MODE_NOVEL_PROFILE_REWARD = 5;

    /**
     * target's type depends on mode. Mode 0 takes the activity and modes 1 to 3 and the default
     * take an InterstitialLoadCallback. Mode 4 takes an app.novel.AdCallback and mode 5 a
     * NovelProfileClickListener.
     */
    public AdCallback(Object target, int mode) {
        super();
        this.mode   = mode;
        this.target = target;
    }

    /**
     * Called when the ad is dismissed.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        // Each host drops its ad reference first and then resumes the work the ad interrupted.
        switch (mode) {
            case MODE_MAIN -> {
                AndroidLoadImageFromURLActivity host = (AndroidLoadImageFromURLActivity) target;
                host.interstitialAd = null;

                // Both neighbour pages of the main reader are preloaded once the ad closes, the
                // previous page before the next.
                host.preloadPreviousImage();
                host.preloadNextImage();
            }
            case MODE_BIMAGE_RELOAD -> {
                BimageActivity host = (BimageActivity) ((InterstitialLoadCallback) target).activity;
                host.interstitialAd = null;
                // This host requests a fresh interstitial rather than reloading its page.
                host.loadInterstitial();
            }
            case MODE_DOWNLOADED_RELOAD -> {
                DownloadedimageActivity host = (DownloadedimageActivity) ((InterstitialLoadCallback) target).activity;
                host.interstitial = null;
                host.loadPageImages();
            }
            case MODE_SD_CARD_RELOAD -> {
                SdCardImageVActivity host = (SdCardImageVActivity) ((InterstitialLoadCallback) target).activity;
                host.interstitialAd = null;
                // The SD-card viewer restarts its page load through its static helper, with the
                // activity passed in explicitly.
                SdCardImageVActivity.startBackgroundLoad(host);
            }
            case MODE_MAIN_REWARD -> {
                MainActivity host = (MainActivity) ((app.novel.AdCallback) target).host;
                host.rewardedAd = null;
                // destroyed is read atomically, and the delayed task is posted one second later
                // only while MainActivity is still alive.
                if (!host.destroyed.get()) {
                    host.mainHandler.postDelayed(
                            new androidx.lifecycle.d0_2(this, 20), 1000L);
                }
            }
            case MODE_NOVEL_PROFILE_REWARD -> {
                NovelProfile profile = ((NovelProfileClickListener) target).profile;
                // Posting through the banner container's queue runs the banner task on the UI
                // thread after this callback returns.
                profile.bannerContainer.post(new BannerRunnable(this, 24));

                profile.rewardedAd = null;
                Log.d("ContentValues", "onAdDismissedFullScreenContent");

                // load the next rewarded ad
                if (profile.rewardedAd == null) {
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest adRequest = builder.build();
                    // A new rewarded ad is requested with the profile as context and the reward ad
                    // unit from resources. Its load result goes to an app.novel.AdCallback in mode
                    // 1.
                    RewardedAd.load(profile, profile.getString(R.string.ad_unit_id_reward), adRequest, new app.novel.AdCallback(profile, 1));
                }
            }
            // Modes outside 0 to 5 land here and expect an InterstitialLoadCallback that wraps a
            // PoetryImageActivity.
            default -> {
                PoetryImageActivity host = (PoetryImageActivity) ((InterstitialLoadCallback) target).activity;
                host.interstitialAd = null;
                // The interstitial is cleared before the page load starts.
                PoetryImageActivity.loadPageInBackground(host);
            }
        }
    }

    /**
     * Called when the ad fails to show.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError loadAdError) {
        // In most hosts a failed show only clears the ad. The main reader also preloads, and the
        // novel profile goes on to open or download the novel.
        switch (mode) {
            case MODE_MAIN -> {
                Log.e("ImageFromURLActivity", "Ad failed to show: " + loadAdError.getMessage());

                AndroidLoadImageFromURLActivity host = (AndroidLoadImageFromURLActivity) target;
                host.interstitialAd = null;
                // Only the next page is preloaded here, whereas dismissal preloads both
                // neighbours.
                host.preloadNextImage();
            }
            case MODE_BIMAGE_RELOAD -> {
                BimageActivity host = (BimageActivity) ((InterstitialLoadCallback) target).activity;
                host.interstitialAd = null;
                Log.e("BimageActivity", "Ad failed to show: " + loadAdError.getMessage());
            }
                case MODE_SD_CARD_RELOAD -> {
                    SdCardImageVActivity host = (SdCardImageVActivity) ((InterstitialLoadCallback) target).activity;
                    host.interstitialAd = null;
                }
                case MODE_DOWNLOADED_RELOAD -> {
                    DownloadedimageActivity host = (DownloadedimageActivity) ((InterstitialLoadCallback) target).activity;
                    host.interstitial = null;
                }
                case MODE_MAIN_REWARD -> {
                    Log.e("MainActivity", "reward show failed: " + loadAdError.getMessage());
                    MainActivity host = (MainActivity) ((app.novel.AdCallback) target).host;
                    host.rewardedAd = null;
                }
                case MODE_NOVEL_PROFILE_REWARD -> {
                    Log.d("ContentValues", "onAdFailedToShowFullScreenContent");
                    NovelProfileClickListener listener = (NovelProfileClickListener) target;
                    NovelProfile profile = listener.profile;
                    profile.rewardedAd = null;
                    // open the downloaded copy if present, otherwise offer the download
                    profile.pendingName = listener.profile.getFilesDir() + "/IgData/" + listener.profile.novelName;
                    listener.profile.offlineFile = new File(listener.profile.pendingName);
                    // If the copy exists, a toast is shown and SdCardMainActivity opens with the
                    // novel name as the "name" extra; otherwise the download-pages sheet is shown.
                    if (listener.profile.offlineFile.exists()) {
                        Toast.makeText(listener.profile.getApplicationContext(), listener.profile.novelName + " Already Downloaded", Toast.LENGTH_LONG).show();
                        Intent sdCardMain = new Intent(listener.profile, SdCardMainActivity.class);
                        sdCardMain.putExtra("name", listener.profile.novelName);
                        listener.profile.startActivity(sdCardMain);
                    } else {
                        listener.profile.showDownloadPagesSheet();
                    }
                }
                default -> {
                    PoetryImageActivity host = (PoetryImageActivity) ((InterstitialLoadCallback) target).activity;
                    host.interstitialAd = null;
                }
            }
        }

    /**
     * Called when the ad is shown.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // Only modes 0, 4 and 5 react when the ad appears; every other mode does nothing.
        switch (mode) {
            case MODE_MAIN -> {
                Log.d("ImageFromURLActivity", "Ad showed fullscreen content");
            }
            case MODE_MAIN_REWARD -> {
                Log.d("MainActivity", "reward shown");
            }
                case MODE_NOVEL_PROFILE_REWARD -> {
                    NovelProfileClickListener listener = (NovelProfileClickListener) target;
                    // The profile's banner is hidden while the full-screen ad covers the screen.
                    listener.profile.bannerAd.setVisibility(android.view.View.GONE);
                    Log.d("ContentValues", "onAdShowedFullScreenContent");
                }
                default -> {
                }
        }
    }
}
