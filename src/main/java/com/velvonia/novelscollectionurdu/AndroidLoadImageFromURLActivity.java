/*
 * Shows a book as a series of page images whose URLs come from the launching intent, and lets the
 * reader step forward and back, jump to a page, switch a night colour filter, and see banner and
 * interstitial ads. onCreate builds the views with initViews, wires the arc menu and bottom
 * navigation, and then loadImagesFromIntent picks the starting page and shows it. A page turn
 * whose URL is non-empty runs the same sequence in both directions: display, page label, a
 * background task, a random interstitial check and a progress save, all sharing the position and
 * imageUrls fields. Background tasks run on a two-thread executor that onDestroy shuts down, and
 * the destroyed flag makes later calls skip their work.
 */
package com.velvonia.novelscollectionurdu;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ortiz.touchview.TouchImageView;
import com.sa90.materialarcmenu.ArcMenu;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;

import app.reader.ImageMenuClickListener;
import app.reader.ActivityActionTask;
import app.reader.PageJumpClick;
import app.reader.DismissClick;
import app.reader.ImageLoadCallback;
import app.reader.ImageLoadListener;

import app.image.DatabaseHelper;
import app.image.ImageFilters;

import app.dispatch.ListenerDispatcher;

import app.reader2.MultiTypeHandler;

import app.home.ToggleableState;

import z6.i_2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AndroidLoadImageFromURLActivity extends AppCompatActivity {

    private static final String TAG = "ImageFromURLActivity";
    /**
     * Page index used when the intent has no "id" extra; Integer.valueOf(0) unboxes to 0.
     */
    public static final int DEFAULT_VALUE = Integer.valueOf(0);

    /**
     * Ordered page URLs, indexed by position; the last page index is size() - 1.
     */
    public ArrayList<String> imageUrls;
    public DatabaseHelper database;
    /**
     * Zero-based page index, kept within 0..size()-1 by the navigation bounds checks and by the
     * clamp in loadImagesFromIntent.
     */
    public int position = 0;
    /**
     * Counts progress saves in this activity instance and is passed to the reading-time store
     * along with the elapsed seconds.
     */
    public int pageViews = 0;


    public ProgressBar loadingBar;

    /**
     * Bound to the main looper; onDestroy drops anything still queued on it.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Set in onCreate, so saveReadingProgress measures total time since creation, not time per
     * page.
     */
    public long startTime;
    public TouchImageView imageView;
    /**
     * Set to this in onCreate and used as the Glide context in loadImageWithGlide.
     */
    public AndroidLoadImageFromURLActivity self;

    public ArcMenu arcMenu;
    /**
     * Created in onCreate before any task is submitted; the preload methods and
     * loadImagesFromIntent post ActivityActionTask jobs to it.
     */
    public ExecutorService executor;
    public FrameLayout bannerContainer;


    public TextView pageIndicator;
    /**
     * Restored from saved state, and overwritten by loadNightModeState from column 1 of the
     * database row.
     */
    public String nightModeState = "OFF";
    public AdView adView;
    public InterstitialAd interstitialAd;
    public ImageLoader imageLoader;
    public String novelName, novelData;
    /**
     * Set first in onDestroy, so ad, filter, preload and Glide calls that arrive during or after
     * teardown return early.
     */
    public boolean destroyed = false;


    /**
     * Replaces any current banner: destroys the old AdView, builds a new one with one of two unit
     * ids, puts it as the only child of the container, sizes it and loads it. It returns early
     * when the activity is destroyed or has no container, and it logs errors instead of throwing.
     */
    public static void loadBannerAd(AndroidLoadImageFromURLActivity activity) {
        if (activity.destroyed || activity.bannerContainer == null) return;

        try {
            activity.destroyBannerAd();

            activity.adView = new AdView(activity);
            // nextInt(2) yields 0 or 1, so each unit id is picked about half the time.
            String adUnitId = new Random().nextInt(2) == 1 ?
                    activity.getString(R.string.adoptiv_bnner_ad) :
                    activity.getString(R.string.adoptiv_bnner_ad_id);

            activity.adView.setAdUnitId(adUnitId);

            AdRequest adRequest = new AdRequest.Builder().build();

            // Clearing first keeps exactly one ad view in the container, even if something else
            // was added there.
            activity.bannerContainer.removeAllViews();
            activity.bannerContainer.addView(activity.adView);

            // The unit id and size are both set before loadAd; the size comes from the container
            // width, or from the screen width if the container is not laid out yet.
            AdSize adSize = activity.getBannerAdSize();
            activity.adView.setAdSize(adSize);

            activity.adView.loadAd(adRequest);
        } catch (Exception e) {
            Log.e(TAG, "Error loading banner: " + e.getMessage(), e);
        }
    }

    /**
     * At the last index it only shows "End Of Book"; for example, with 10 URLs and position 9, the
     * check 9 >= 9 stops it.
     */
    public final void goToNextPage() {
        try {
            if (imageUrls != null) {
                if (position >= imageUrls.size() - 1) {
                    Toast.makeText(this, "End Of Book", Toast.LENGTH_SHORT).show();
                    return;
                }

                position++;
                String imageUrl = imageUrls.get(position);

                // position has already advanced at this point, so an empty URL leaves the index
                // moved but nothing displayed or saved.
                if (imageUrl != null && !imageUrl.isEmpty()) {
                    displayImage(imageUrl);
                    updatePageNumber();
                    preloadPreviousImage();
                    // Either shows an interstitial or queues preloadNextImage instead.
                    showInterstitialAd();
                    saveReadingProgress();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error navigating to next page: " + e.getMessage(), e);
            Toast.makeText(this, "Navigation error", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * At index 0 it shows a hint and stays on the page; otherwise it mirrors goToNextPage one step
     * back.
     */
    public final void goToPreviousPage() {
        try {
            if (position > 0) {
                position--;
                String imageUrl = imageUrls.get(position);

                if (imageUrl != null && !imageUrl.isEmpty()) {
                    displayImage(imageUrl);
                    updatePageNumber();
                    preloadPreviousImage();
                    showInterstitialAd();
                    saveReadingProgress();
                }
            } else {
                Toast.makeText(this, "Please Click Next", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error navigating to previous page: " + e.getMessage(), e);
            Toast.makeText(this, "Navigation error", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Whole seconds come from integer division (4500 ms gives 4), so reading time is saved only
     * once at least one second has passed since onCreate.
     */
    public final void saveReadingProgress() {
        try {
            pageViews++;
            long timeSpent = (System.currentTimeMillis() - startTime) / 1000;
            if (timeSpent > 0) {
                com.bumptech.glide.e_2.saveReadingTime(this, timeSpent, pageViews);
            }


            if (pageIndicator != null && imageUrls != null) {
                // Shows the zero-based index over the last index, so with 10 pages the first reads
                // "Page: 0/9" and the last reads "Page: 9/9".
                String pageText = String.format(Locale.getDefault(), "Page: %d/%d", position, imageUrls.size() - 1);
                pageIndicator.setText(pageText);

                String normalizeddata = ImageFilters.bookTitle(novelData);
                // The title derived from novelData has its underscores turned into spaces before
                // it is stored with the last page.
                String Page_novelfile_name = normalizeddata.replace("_", " ");

                com.bumptech.glide.e_2.saveLastPage(this, novelName, position, imageUrls, Page_novelfile_name.replace("_", " "));
                // Stores the raw novelData under "ndata"; apply() writes asynchronously.
                SharedPreferences.Editor editor = getSharedPreferences("ReadingStatusPrefs", MODE_PRIVATE).edit();
                editor.putString("ndata", novelData);
                editor.apply();
                // Records this activity's tag string as the last reader used.
                com.bumptech.glide.e_2.saveLastReader(this, "ImageFromURLActivity");
            }
        } catch (Exception e) {
            Log.e("ReaderActivity", "Error saving progress: " + e.getMessage());
        }
    }


    /**
     * Does nothing when initViews found no arc menu. Each button is optional; the settings button
     * gets mode 0 and the other three use the shared listener fields.
     */
    public final void setupArcMenu() {
        if (arcMenu == null) return;

        try {
            arcMenu.setStateChangeListener(new MultiTypeHandler(this, 16));

            View fabShare = findViewById(R.id.fabshare);
            View fabBookmark = findViewById(R.id.fabbookmrk);
            View fabNight = findViewById(R.id.fabnight);
            View fabPage = findViewById(R.id.fabSettings);

            if (fabShare != null) fabShare.setOnClickListener(onFabShareClick);
            if (fabBookmark != null) fabBookmark.setOnClickListener(onFabBookmarkClick);
            if (fabNight != null) fabNight.setOnClickListener(onFabNightClick);
            if (fabPage != null) fabPage.setOnClickListener(new ImageMenuClickListener(this, 0));
        } catch (Exception e) {
            Log.e(TAG, "Error setting up arc menu: " + e.getMessage(), e);
        }
    }

    /**
     * These listener fields are created when the activity object is constructed, before onCreate
     * runs, and setupArcMenu attaches them.
     */
    public final ImageMenuClickListener onFabShareClick = new ImageMenuClickListener(this,1);

    public final ImageMenuClickListener onFabBookmarkClick = new ImageMenuClickListener(this,2);

    public final ImageMenuClickListener onFabNightClick = new ImageMenuClickListener(this,3);


    /**
     * Builds a fully expanded bottom sheet with a text field. The confirm button gets a
     * PageJumpClick holding the field, its layout and the dialog, and the cancel button gets a
     * DismissClick. A button missing from the layout stays unwired.
     */
    public final void showGoToPageDialog() {
        try {
            BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.DialogStyle);
            View view = LayoutInflater.from(this).inflate(R.layout.bottomsheet_gotopage, null);
            dialog.setContentView(view);

            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

            if (dialog.getWindow() != null) {
                // ALWAYS_VISIBLE opens the keyboard when the sheet appears; ADJUST_RESIZE shrinks
                // the window so the sheet stays above the keyboard.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            TextInputLayout textInputLayout = view.findViewById(R.id.textFieldLayout);
            TextInputEditText editText = view.findViewById(R.id.editText);
            MaterialButton dismissButton = view.findViewById(R.id.dismiss);
            MaterialButton cancelButton = view.findViewById(R.id.cancel);

            if (dismissButton != null) {
                dismissButton.setOnClickListener(new PageJumpClick(this, editText, textInputLayout, dialog,0));
            }
            if (cancelButton != null) {
                cancelButton.setOnClickListener(new DismissClick(dialog,0));
            }

            dialog.show();
        } catch (Exception e) {
            Log.e(TAG, "Error showing go to page dialog: " + e.getMessage(), e);
            Toast.makeText(this, "Error opening dialog", Toast.LENGTH_SHORT).show();
        }
    }

    public final void showInterstitialAd() {
        try {
            // nextInt(7) == 1 holds for one value in seven, so an ad is attempted on about one
            // page turn in seven.
            boolean shouldShow = new Random().nextInt(7) == 1;

            if (shouldShow) {
                if (interstitialAd != null && !destroyed) {
                    // The banner is torn down before the interstitial shows; adView is then null,
                    // so onPause and onResume skip it until loadBannerAd makes a new one. This
                    // branch queues no preload.
                    destroyBannerAd();
                    interstitialAd.show(this);
                } else {
                    preloadNextImage();
                }
            } else {
                preloadNextImage();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error showing interstitial ad: " + e.getMessage(), e);
            // Every path that does not show an ad, including a failure, still queues the
            // next-image preload.
            preloadNextImage();
        }
    }

    /**
     * A white tint marks night mode and blue marks day mode. The filter is changed only inside the
     * button check, so if the button is missing the image filter stays as it was.
     */
    public final void updateNightModeButton(boolean isNightMode) {
        try {
            View fabNight = findViewById(R.id.fabnight);
            if (fabNight != null && !destroyed) {
                fabNight.setBackgroundTintList(ColorStateList.valueOf(
                        isNightMode ? ContextCompat.getColor(this, R.color.white) :
                                ContextCompat.getColor(this, R.color.md_blue_500)
                ));

                if (isNightMode) {
                    applyNightFilter();
                } else {
                    if (imageView != null && !destroyed) {
                        imageView.setColorFilter(null);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error updating night mode button: " + e.getMessage(), e);
        }
    }

    /**
     * Replaces any current filter with one built from ImageFilters.NIGHT_MATRIX.
     */
    public final void applyNightFilter() {
        if (imageView != null && !destroyed) {
            imageView.setColorFilter(new ColorMatrixColorFilter(ImageFilters.NIGHT_MATRIX));
        }
    }

    /**
     * Uses the same zero-based "Page: %d/%d" format as saveReadingProgress.
     */
    public final void updatePageNumber() {
        try {
            if (pageIndicator != null && imageUrls != null) {
                String pageText = String.format(Locale.getDefault(),
                        "Page: %d/%d", position, imageUrls.size() - 1);
                pageIndicator.setText(pageText);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error updating page number: " + e.getMessage(), e);
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // loadImagesFromIntent later reassigns position and imageUrls from the launching intent,
        // so the restored position is written back into that intent; nightModeState is not
        // reassigned there.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position", position);
            if (getIntent() != null) getIntent().putExtra("id", position);
            ArrayList<String> savedUrls = savedInstanceState.getStringArrayList("imageUrls");
            if (savedUrls != null) {
                imageUrls = savedUrls;
            }
            nightModeState = savedInstanceState.getString("nightModeState", nightModeState);
        }

        // This also runs on recreation, so the reading-time count restarts after, for example, a
        // rotation.
        startTime = System.currentTimeMillis();
        try {
            self = this;
            // The executor must exist before loadImagesFromIntent and preloadNextImage, which
            // submit tasks to it.
            executor = Executors.newFixedThreadPool(2);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

            setContentView(R.layout.main);

            // initViews throws if a required view is missing; the outer catch then logs, shows a
            // toast and finishes.
            initViews();

            try {
                androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.hide();
                }
            } catch (Exception e) {
                Log.e(TAG, "Error hiding action bar: " + e.getMessage(), e);
            }

            setupArcMenu();

            try {
                BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
                if (bottomNavigationView != null) {
                    bottomNavigationView.setOnItemSelectedListener(new ListenerDispatcher(this,13));
                }
            } catch (Exception e) {
                Log.e(TAG, "Error setting up bottom navigation: " + e.getMessage(), e);
            }

            loadImagesFromIntent();
            // This still runs when loadImagesFromIntent has called finish(), because finish() does
            // not stop the method.
            preloadNextImage();
        } catch (Exception e) {
            Log.e(TAG, "Error in onCreate: " + e.getMessage(), e);
            Toast.makeText(this, "Error initializing activity", Toast.LENGTH_SHORT).show();
            finish();
        }
        // This is outside the try, so the back callback is registered even when initialization
        // failed.
        getOnBackPressedDispatcher().addCallback(this, new ToggleableState(this, 1));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are the ones onCreate reads back when it is recreated.
        outState.putInt("position", position);
        if (imageUrls != null) {
            outState.putStringArrayList("imageUrls", imageUrls);
        }
        outState.putString("nightModeState", nightModeState);
    }

    @Override
    public final void onDestroy() {
        // Set before any teardown, so callbacks that fire during it skip their work.
        destroyed = true;

        try {
            destroyBannerAd();

            interstitialAd = null;

            if (imageView != null) {
                com.bumptech.glide.Glide.with(this).clear(imageView);
            }

            if (database != null) {
                try {
                    database.close();
                } catch (Exception e) {
                    Log.e(TAG, "Error closing db2: " + e.getMessage(), e);
                }
            }

            if (executor != null && !executor.isShutdown()) {
                executor.shutdown();
                try {
                    // This blocks the main thread for up to 2 seconds while running tasks finish;
                    // after that, pending tasks are cancelled.
                    if (!executor.awaitTermination(2, TimeUnit.SECONDS)) {
                        executor.shutdownNow();
                    }
                } catch (InterruptedException e) {
                    executor.shutdownNow();
                    // Restores the interrupt flag that awaitTermination cleared.
                    Thread.currentThread().interrupt();
                }
            }

            if (uiHandler != null) {
                // A null token removes every pending callback and message.
                uiHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in onDestroy: " + e.getMessage(), e);
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        try {
            if (adView != null) {
                // The banner is paused before super.onPause(), and resumed in onResume after
                // super.onResume().
                adView.pause();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in onPause: " + e.getMessage(), e);
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in onResume: " + e.getMessage(), e);
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Levels from TRIM_MEMORY_MODERATE up, such as TRIM_MEMORY_COMPLETE, clear Glide's memory
        // cache; lower levels are ignored.
        if (level >= TRIM_MEMORY_MODERATE) {
            try {
                com.bumptech.glide.Glide.get(this).clearMemory();
                Log.w(TAG, "Trimming memory - level: " + level);
            } catch (Exception e) {
                Log.e(TAG, "Error in onTrimMemory: " + e.getMessage(), e);
            }
        }
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        try {
            com.bumptech.glide.Glide.get(this).clearMemory();
            Log.w(TAG, "Low memory - cleared cache");
        } catch (Exception e) {
            Log.e(TAG, "Error clearing memory: " + e.getMessage(), e);
        }
    }


    public final void destroyBannerAd() {
        try {
            if (adView != null) {
                adView.destroy();
                // Nulling the field makes repeated calls, and the ad lifecycle calls, do nothing
                // until a new banner is made.
                adView = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error destroying banner ad: " + e.getMessage(), e);
        }
    }

    /**
     * imageUrl must be non-null, because isEmpty() is called outside the try; the callers check
     * for null first. If the image loader throws synchronously, Glide loads the same URL instead.
     */
    public final void displayImage(String imageUrl) {
        if (!imageUrl.isEmpty() && imageView != null) {
            try {
                imageLoader.displayImage(imageUrl, imageView, null, new ImageLoadCallback(this,imageUrl,0),
                        new i_2(this,17));
            } catch (Exception e) {
                Log.e(TAG, "Error displaying image: " + e.getMessage(), e);
                loadImageWithGlide(imageUrl);
            }
        } else {
            Log.e(TAG, "Invalid image URL or image view is null");
        }
    }

    public final AdSize getBannerAdSize() {
        try {
            // Width is in pixels and is 0 before layout, which picks the fallback branch.
            int adWidthPixels = bannerContainer != null ? bannerContainer.getWidth() : 0;

            // Fall back to the screen width when the container has not been laid out yet
            if (adWidthPixels == 0) {
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                float density = metrics.density;
                adWidthPixels = metrics.widthPixels;

                // Pixels are turned into dp for the adaptive size; for example, 1080 px at density
                // 2.75 gives 392 dp.
                int dpWidth = (int) (adWidthPixels / density);
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, dpWidth);
            } else {
                float density = getResources().getDisplayMetrics().density;
                int adWidth = (int) (adWidthPixels / density);
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting ad size: " + e.getMessage(), e);
            // On any error a standard fixed-size banner is used.
            return AdSize.BANNER;
        }
    }

    public final void initViews() {
        try {
            imageLoader = ImageLoader.getInstance();

            arcMenu = findViewById(R.id.poetryimagearcMenuu);
            if (arcMenu != null) {
                arcMenu.setRadius(getResources().getDimension(R.dimen.space_80));
            }
            imageView = findViewById(R.id.image);
            loadingBar = findViewById(R.id.kanchaprogress);
            bannerContainer = findViewById(R.id.poetryimageadd);
            pageIndicator = findViewById(R.id.positions);

            // The database helper is created before the required-view check, so it exists for
            // onDestroy to close even when the check throws.
            database = new DatabaseHelper(this, 0);
            // The page indicator and arc menu may be absent; the image, progress bar and ad
            // container may not.
            if (imageView == null || loadingBar == null || bannerContainer == null) {
                throw new IllegalStateException("Required views not found in layout");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error initializing views: " + e.getMessage(), e);
            // Rethrowing makes onCreate abort and finish the activity.
            throw e;
        }
    }

    public final void preloadNextImage() {
        // Because destroyed is set before the executor is shut down, this check keeps tasks off
        // the executor during teardown.
        if (destroyed || bannerContainer == null) return;

        executor.execute(new ActivityActionTask(this,5));
    }

    /**
     * Reads the page list, start index and novel fields from the intent, finishing the activity if
     * there is no intent or the list is empty.
     */
    public final void loadImagesFromIntent() {
        try {
            Intent intent = getIntent();
            if (intent == null) {
                finish();
                return;
            }

            position = intent.getIntExtra("id", DEFAULT_VALUE);

            // This replaces any list restored from saved state with the one from the intent.
            imageUrls = intent.getStringArrayListExtra("imageUrls");
            novelName = intent.getStringExtra("novelName");

            novelData = intent.getStringExtra("noveldata");

            if (imageUrls == null || imageUrls.isEmpty()) {
                Toast.makeText(this, "No images available", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            // An out-of-range start falls back to the first page; for example, id 12 with 10 URLs
            // becomes 0.
            if (position < 0 || position >= imageUrls.size()) {
                position = 0;
            }

            updatePageNumber();
            // Queues ActivityActionTask mode 13 before the first image is displayed.
            executor.execute(new ActivityActionTask(this,13));

            String imageUrl = imageUrls.get(position);
            if (imageUrl != null && !imageUrl.isEmpty()) {
                displayImage(imageUrl);
            } else {
                Toast.makeText(this, "Invalid image URL", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error loading image from intent: " + e.getMessage(), e);
            Toast.makeText(this, "Error loading image", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Fallback loader: high priority, fit-centre scaling, a placeholder while loading and an error
     * drawable if loading fails, with ImageLoadListener receiving the result.
     */
    public final void loadImageWithGlide(String imageUrl) {
        if (destroyed || imageView == null) return;

        try {
            com.bumptech.glide.Glide
                    .with(self)
                    .load(imageUrl)
                    .priority(com.bumptech.glide.Priority.HIGH)
                    .fitCenter()
                    .placeholder(R.drawable.books2)
                    .listener(new ImageLoadListener(this, 0))
                    .error(R.drawable.error)
                    .into(imageView);
        } catch (Exception e) {
            Log.e(TAG, "Error loading with Glide: " + e.getMessage(), e);
        }
    }

    public final void preloadPreviousImage() {
        // Unlike preloadNextImage, this checks only destroyed and not the ad container.
        if (destroyed) return;

        executor.execute(new ActivityActionTask(this,2));
    }

    /**
     * Reads the first row and takes column 1 as the state. If there is no row, it inserts a
     * default row and uses "OFF", and any error also leaves "OFF".
     */
    public final void loadNightModeState() {
        if (database == null) return;

        Cursor cursor = null;
        try {
            database.open();
            cursor = database.query();
            if (cursor != null && cursor.moveToFirst()) {
                nightModeState = cursor.getString(1);
            } else {
                database.insertDefault();
                nightModeState = "OFF";
            }
        } catch (Exception e) {
            Log.e(TAG, "Error loading night mode state: " + e.getMessage(), e);
            nightModeState = "OFF";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            try {
                database.close();
            } catch (Exception e) {
                Log.e(TAG, "Error closing db2: " + e.getMessage(), e);
            }
        }
    }
}
